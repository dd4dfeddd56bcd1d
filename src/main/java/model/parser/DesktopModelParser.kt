/*
 * Builds the desktop set of parsers. Pages, sections and components are parsed by parsers that
 * hold this object, so nested JSON reaches its siblings through the getters. Components become
 * runtime components holding the given command resolver, and commands are chosen by category from
 * the supplied classes.
 */
package model.parser

import model.command.Command
import model.component.CommandResolver
import model.parser.command.CategoryCommandParser
import model.parser.command.CommandParser
import model.parser.component.ComponentParser
import model.parser.component.RuntimeComponentParser
import model.parser.page.DefaultPageParser
import model.parser.page.PageParser
import model.parser.section.DefaultSectionParser
import model.parser.section.SectionParser

class DesktopModelParser(val commandResolver: CommandResolver, categoryClasses: List<Class<out Command>>) : ModelParser {
    /**
     * These three parsers keep this object and use its getters only when their fromJSON runs.
     */
    private val _pageParser = DefaultPageParser(this)
    private val _componentParser = RuntimeComponentParser(this, commandResolver)
    private val _sectionParser = DefaultSectionParser(this)
    /**
     * Each category class is instantiated here once, so a class that cannot be built fails
     * construction of the whole parser.
     */
    private val _commandParser = CategoryCommandParser(categoryClasses)

    override val commandParser: CommandParser
        get() = _commandParser
    override val componentParser: ComponentParser
        get() = _componentParser
    override val pageParser: PageParser
        get() = _pageParser
    override val sectionParser: SectionParser
        get() = _sectionParser
}
