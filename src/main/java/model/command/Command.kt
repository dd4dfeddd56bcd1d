/*
 * Declares what a command provides: nullable accessors for its stored fields, a type with no
 * setter, conversion to and from JSONObject, optional variable parameters, and a content
 * comparison that is looser than equals.
 */
package model.command

import org.json.JSONObject

interface Command {
    // Getters and Setters
    fun getId(): Int?
    fun setId(id: Int?)
    fun getType(): String?
    fun getCategory(): String?
    fun setCategory(category: String?)

    fun getTitle(): String?
    fun setTitle(title: String?)
    fun getDescription(): String?
    fun setDescription(description: String?)
    fun getIconId(): String?
    fun setIconId(iconId: String?)
    fun getLastEdit(): Long?
    fun setLastEdit(lastEdit: Long?)
    fun isValid(): Boolean?
    fun setValid(isValid: Boolean?)

    fun json(): JSONObject
    fun populateFromJSON(json: JSONObject)
    fun getVariableParameters(): JSONObject?
    fun populateVariableParameters(json: JSONObject?)

    fun contentEquals(other: Any?): Boolean
    fun contentHash(): Int
}
