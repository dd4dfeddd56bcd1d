/*
 * Checks how the mobile and desktop parsers choose concrete classes and fill them from JSON. On
 * the mobile side, the section class follows the id prefix before the colon and the command class
 * follows "type". Mobile components also must carry their own lastEdit. On the desktop side, the
 * command class comes from the given class list by "category". Desktop components take their
 * lastEdit from a command looked up in a map, reading it and writing it through that command.
 * Unknown prefixes, types or categories are expected to throw IllegalArgumentException.
 */
package model

import model.command.AbstractCommand
import model.command.AnalogCommand
import model.command.Command
import model.command.SimpleCommand
import model.component.CachingComponent
import model.component.CommandResolver
import model.component.RuntimeComponent
import model.page.DefaultPage
import model.parser.DesktopModelParser
import model.parser.MobileModelParser
import model.section.DefaultApplicationSection
import model.section.LaunchpadSection
import model.section.SystemSection
import org.json.JSONException
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * A desktop command class chosen when the JSON category is "keyboard".
 */
class KeyCommand : AbstractCommand() {
    init { setCategory("keyboard") }
    override fun getType(): String? = "key"
}

/**
 * A second desktop command class, chosen for category "mouse".
 */
class MouseCommand : AbstractCommand() {
    init { setCategory("mouse") }
    override fun getType(): String? = "mouse"
}

class ModelParserTest {

    private val mobile = MobileModelParser()

    /**
     * Builds a section with two pages; only the first component varies per test, the second always
     * has commandId 2 and lastEdit 12, and the second page is empty.
     */
    private fun section(id: String, component: String) = JSONObject("""{"id": "$id", "lastEdit": 100, "pages": [
        {"rowCount": 2, "colCount": 3, "components": [$component, {"commandId": 2, "x": 1, "y": 0, "lastEdit": 12}]},
        {"rowCount": 1, "colCount": 1, "components": []}]}""")

    @Test
    fun mobileSectionIsReadWithItsValuesAndWrittenBack() {
        val section = mobile.sectionParser.fromJSON(section("app:player", """{"commandId": 1, "x": 2, "y": 1, "lastEdit": 11}"""))

        assertInstanceOf(DefaultApplicationSection::class.java, section)
        assertEquals("app:player", section.id)
        assertEquals(100L, section.lastEdit)
        val page = assertInstanceOf(DefaultPage::class.java, section.pages!![0])
        // Two rows, three columns, and two pages in the section.
        assertEquals(listOf(2, 3, 2), listOf(page.getRowCount(), page.getColCount(), section.pages!!.size))
        val component = assertInstanceOf(CachingComponent::class.java, page.getComponents()!![0])
        assertEquals(listOf<Any?>(1, 2, 1, 11L),
                listOf(component.getCommandId(), component.getX(), component.getY(), component.getCommandLastEdit()))
        // Writing the section to JSON and reading it again must give an equal section.
        assertEquals(section, mobile.sectionParser.fromJSON(section.json()))
    }

    @Test
    fun sectionKindComesFromTheIdBeforeTheColon() {
        fun kind(id: String) = mobile.sectionParser.fromJSON(section(id, "{\"commandId\": 1, \"x\": 0, \"y\": 0, \"lastEdit\": 1}")).javaClass

        assertEquals(DefaultApplicationSection::class.java, kind("app:player"))
        assertEquals(LaunchpadSection::class.java, kind("launchpad"))
        assertEquals(SystemSection::class.java, kind("system"))
        // The part before the colon is "player", which names no section kind.
        assertThrows<IllegalArgumentException> { kind("player:app") }
    }

    @Test
    fun cachingComponentNeedsLastEdit() {
        // Without lastEdit the mobile component cannot be built.
        assertThrows<JSONException> { mobile.componentParser.fromJSON(JSONObject("""{"commandId": 1, "x": 0, "y": 0}""")) }
    }

    @Test
    fun mobileCommandsAreReadByType() {
        val simple = mobile.commandParser.fromJSON(JSONObject("""{"id": 4, "type": "simple", "category": "media", "title": "Play"}"""))
        val analog = mobile.commandParser.fromJSON(JSONObject("""{"id": 5, "type": "analog", "category": "media", "title": "Volume"}"""))

        assertInstanceOf(SimpleCommand::class.java, simple)
        assertEquals(listOf<Any?>(4, "media", "Play"), listOf(simple.getId(), simple.getCategory(), simple.getTitle()))
        assertInstanceOf(AnalogCommand::class.java, analog)
        assertEquals("Volume", analog.getTitle())
        // "digital" matches neither simple nor analog.
        assertThrows<IllegalArgumentException> {
            mobile.commandParser.fromJSON(JSONObject("""{"type": "digital", "category": "media", "title": "Play"}"""))
        }
    }

    /**
     * JUnit 5 makes a new test instance for each test by default, so each test starts with an
     * empty map.
     */
    private val commands = mutableMapOf<Int, Command>()
    private val desktop = DesktopModelParser(object : CommandResolver {
        override fun resolveCommand(commandId: Int?): Command? = commands[commandId]
    }, listOf(KeyCommand::class.java, MouseCommand::class.java))

    @Test
    fun desktopComponentsTakeLastEditFromTheResolvedCommand() {
        val command = desktop.commandParser.fromJSON(JSONObject("""{"id": 1, "category": "keyboard", "title": "Enter", "lastEdit": 700}"""))
        // Registered under the commandId that the first component uses, so that component's
        // lookups find this command.
        commands[1] = command
        val section = desktop.sectionParser.fromJSON(section("system", """{"commandId": 1, "x": 0, "y": 0}"""))
        val component = assertInstanceOf(RuntimeComponent::class.java, section.pages!![0].getComponents()!![0])

        assertEquals(700L, component.getCommandLastEdit())
        command.setLastEdit(800)
        // The written JSON shows 800, so it reads the command's current lastEdit at write time
        // rather than a copy taken while parsing.
        assertEquals(800L, section.json().getJSONArray("pages").getJSONObject(0).getJSONArray("components").getJSONObject(0).getLong("lastEdit"))
        component.setCommandLastEdit(900)
        // The setter writes through to the resolved command.
        assertEquals(900L, command.getLastEdit())
        // commandId 2 is not in the map, so the lookup finds nothing and lastEdit is null.
        assertEquals(null, section.pages!![0].getComponents()!![1].getCommandLastEdit())
    }

    @Test
    fun desktopCommandsAreReadByCategoryIntoTheGivenClasses() {
        assertInstanceOf(KeyCommand::class.java, desktop.commandParser.fromJSON(JSONObject("""{"category": "keyboard", "title": "Enter"}""")))
        // The "key" type is ignored; category "mouse" alone selects MouseCommand.
        assertInstanceOf(MouseCommand::class.java, desktop.commandParser.fromJSON(JSONObject("""{"type": "key", "category": "mouse", "title": "Click"}""")))
        assertThrows<IllegalArgumentException> {
            // No given class has the "gamepad" category.
            desktop.commandParser.fromJSON(JSONObject("""{"type": "key", "category": "gamepad", "title": "A"}"""))
        }
    }
}
