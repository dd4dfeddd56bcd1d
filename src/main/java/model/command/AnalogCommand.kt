/*
 * A command whose type is always reported as "analog".
 */
package model.command

class AnalogCommand : AbstractCommand() {

    override fun getType(): String? {
        return "analog"
    }
}
