/*
 * Section subclass whose type is "system"; everything else is inherited.
 */
package model.section

class SystemSection : AbstractSection() {

  override val type: String?
    get() {
      return "system"
    }
}
