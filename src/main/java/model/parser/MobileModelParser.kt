/*
 * Builds the mobile set of parsers, sharing the page and section parsers with the desktop variant.
 * Components become caching components, and commands are chosen by their type field from a fixed
 * class list, so no constructor arguments are needed.
 */
package model.parser

import model.parser.command.CommandParser
import model.parser.command.TypeCommandParser
import model.parser.component.CachingComponentParser
import model.parser.component.ComponentParser
import model.parser.page.DefaultPageParser
import model.parser.page.PageParser
import model.parser.section.DefaultSectionParser
import model.parser.section.SectionParser

class MobileModelParser : ModelParser {

    /**
     * Each parser here gets this object so nested parsing goes back through the same set.
     */
    private val _pageParser = DefaultPageParser(this)
    private val _componentParser = CachingComponentParser(this)
    private val _sectionParser = DefaultSectionParser(this)
    private val _commandParser = TypeCommandParser()

    override val commandParser: CommandParser
        get() = _commandParser
    override val componentParser: ComponentParser
        get() = _componentParser
    override val pageParser: PageParser
        get() = _pageParser
    override val sectionParser: SectionParser
        get() = _sectionParser

}
