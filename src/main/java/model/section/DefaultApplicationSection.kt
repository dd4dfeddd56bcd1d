package model.section

class DefaultApplicationSection : AbstractSection() {
  /**
   * The part of an "app:<name>" id before the colon.
   */
  override val type: String?
    get() {
      return "app"
    }
}
