/*
 * Section subclass whose type is "launchpad"; everything else is inherited.
 */
package model.section

class LaunchpadSection : AbstractSection() {
  override val type: String?
    get() {
      return "launchpad"
    }
}
