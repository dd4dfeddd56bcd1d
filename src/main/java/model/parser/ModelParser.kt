/*
 * Groups the four parsers that model objects use while filling themselves from JSON, so each
 * platform can supply its own set.
 */
package model.parser

import model.parser.command.CommandParser
import model.parser.component.ComponentParser
import model.parser.page.PageParser
import model.parser.section.SectionParser

interface ModelParser {

    val pageParser: PageParser
    val componentParser: ComponentParser
    val sectionParser: SectionParser
    val commandParser: CommandParser

}
