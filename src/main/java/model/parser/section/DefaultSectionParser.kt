/*
 * Parses section JSON into one of three section classes, chosen by the prefix of the JSON id. The
 * new section then fills itself in with the model parser.
 */
package model.parser.section

import org.json.JSONObject
import model.parser.ModelParser
import model.section.DefaultApplicationSection
import model.section.LaunchpadSection
import model.section.Section
import model.section.SystemSection

class DefaultSectionParser(val parser: ModelParser) : SectionParser {

    // All supported section classes
    private val sectionTypes: List<Class<out Section>> =
            listOf(DefaultApplicationSection::class.java, LaunchpadSection::class.java, SystemSection::class.java)
    private val sectionTypeMappings = mutableMapOf<String, Class<out Section>>()

    init {
        // A throwaway instance of each class supplies the type; a null type throws, and a repeated
        // type keeps the last class.
        sectionTypes.forEach {
            val section = it.newInstance()
            sectionTypeMappings[section.type!!] = it
        }
    }

    override fun fromJSON(json: JSONObject): Section {
        // Only the text before the first colon counts, so an id such as "system:main" selects the
        // class whose type is "system"; an id without a colon is used whole.
        val sectionType = json.getString("id").split(":")[0]

        if (!sectionTypeMappings.containsKey(sectionType))
            throw IllegalArgumentException("The given Section doesn't have a valid ID, so it cannot be parsed")

        val section = sectionTypeMappings[sectionType]!!.newInstance()
        section.populateFromJSON(json, parser)
        return section
    }
}
