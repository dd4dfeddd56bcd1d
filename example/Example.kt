/*
 * Shows the same kind of JSON being read by the mobile parser and by the desktop parser. The
 * mobile parser reads a section, its two pages and their components, then prints the section and
 * writes it back to JSON, and finally reads two standalone commands. The desktop parser gets a
 * map-backed resolver and the command classes it may build. A command is read and stored in the
 * map before a section that points at it is read. That order lets the section's component report
 * the command's lastEdit even though its own JSON has none.
 */
package example

import org.json.JSONObject
import model.command.AbstractCommand
import model.command.Command
import model.component.CommandResolver
import model.parser.DesktopModelParser
import model.parser.MobileModelParser

// The desktop app's part: its own command class, set to a category, and a map-backed resolver.
class KeyCommand : AbstractCommand() {
    /**
     * Gives every KeyCommand the "keyboard" category, which matches the category of the desktop
     * command JSON in main.
     */
    init {
        setCategory("keyboard")
    }

    override fun getType(): String? {
        return "key"
    }
}

fun main() {
    // Every component here carries its own lastEdit, and the tests expect the mobile component
    // parser to throw without it.
    val sectionJson = """{"id": "app:player", "lastEdit": 100, "pages": [
        {"rowCount": 2, "colCount": 3, "components": [
            {"commandId": 1, "x": 0, "y": 0, "lastEdit": 11},
            {"commandId": 2, "x": 1, "y": 0, "lastEdit": 12}]},
        {"rowCount": 1, "colCount": 1, "components": [{"commandId": 3, "x": 0, "y": 0, "lastEdit": 13}]}]}"""

    val mobile = MobileModelParser()
    val section = mobile.sectionParser.fromJSON(JSONObject(sectionJson))
    println("mobile section: $section")
    println("mobile section json: ${section.json()}")
    println("mobile command: " + mobile.commandParser.fromJSON(
            JSONObject("""{"id": 1, "type": "simple", "category": "media", "title": "Play", "lastEdit": 11}""")))
    println("mobile command: " + mobile.commandParser.fromJSON(
            JSONObject("""{"id": 2, "type": "analog", "category": "media", "title": "Volume", "desc": "Sets the volume"}""")))

    // Empty when the resolver is made; the resolver reads it on each lookup, so commands added
    // later are still found.
    val commands = mutableMapOf<Int, Command>()
    val desktop = DesktopModelParser(object : CommandResolver {
        override fun resolveCommand(commandId: Int?): Command? = commands[commandId]
    }, listOf(KeyCommand::class.java))
    val command = desktop.commandParser.fromJSON(
            JSONObject("""{"id": 7, "category": "keyboard", "title": "Enter", "lastEdit": 700}"""))
    // Stored under its id 7 so that component lookups for commandId 7 find it; getId()!! throws if
    // the command has no id.
    commands[command.getId()!!] = command
    println("desktop command: $command")
    val desktopSection = desktop.sectionParser.fromJSON(JSONObject(
            """{"id": "system", "lastEdit": 200, "pages": [{"rowCount": 1, "colCount": 1, "components": [{"commandId": 7, "x": 0, "y": 0}]}]}"""))
    // The component JSON had no lastEdit, so this prints 700, which comes from command 7 through
    // the resolver.
    println("desktop component lastEdit: ${desktopSection.pages!![0].getComponents()!![0].getCommandLastEdit()}")
    println("desktop section json: ${desktopSection.json()}")
}
