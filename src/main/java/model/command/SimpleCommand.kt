/*
 * A command whose type is always reported as "simple".
 */
package model.command

class SimpleCommand : AbstractCommand() {

    override fun getType(): String? {
        return "simple"
    }
}
