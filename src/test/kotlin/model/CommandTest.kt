/*
 * Checks that a SimpleCommand survives a JSON round trip, and that absent optional keys fall back
 * to defaults. Also checks that contentEquals and contentHash ignore id, lastEdit and isValid, but
 * still tell apart a different description or a different command class.
 */
package model

import model.command.AnalogCommand
import model.command.SimpleCommand
import org.json.JSONException
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CommandTest {

    /**
     * Fills the command with populateFromJSON directly, so no parser picks the class and the JSON
     * needs no "type" key.
     */
    private fun simple(json: String) = SimpleCommand().apply { populateFromJSON(JSONObject(json)) }

    private val play = simple("""{"id": 3, "category": "media", "title": "Play", "desc": "Starts", "iconId": "p", "lastEdit": 9, "isValid": false}""")

    @Test
    fun jsonIsReadBackAndAbsentKeysGetTheirDefaults() {
        assertEquals("Starts", play.getDescription())
        assertEquals(play, simple(play.json().toString()))

        val bare = simple("""{"category": "media", "title": "Play"}""")
        // With no id, lastEdit, isValid or desc keys, the command gets -1, -1L, true and null.
        assertEquals(listOf<Any?>(-1, -1L, true, null), listOf(bare.getId(), bare.getLastEdit(), bare.isValid(), bare.getDescription()))
        // This JSON has a category but no title, and reading it must throw.
        assertThrows<JSONException> { simple("""{"category": "media"}""") }
    }

    @Test
    fun contentEqualsLeavesOutIdLastEditAndValidity() {
        // The copy differs from play only in id 4, lastEdit 10 and isValid true.
        val copy = simple(play.json().put("id", 4).put("lastEdit", 10).put("isValid", true).toString())

        assertNotEquals(play, copy)
        assertTrue(play.contentEquals(copy))
        assertEquals(play.contentHash(), copy.contentHash())
        assertFalse(play.contentEquals(simple(play.json().put("desc", "Stops").toString())))
        // The JSON is identical but the class is AnalogCommand, so the different type alone breaks
        // content equality.
        assertFalse(play.contentEquals(AnalogCommand().apply { populateFromJSON(play.json()) }))
    }
}
