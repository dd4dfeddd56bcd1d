/*
 * Holds the fields shared by every command and converts them to and from org.json objects, leaving
 * getType to subclasses. json writes every field including type, but populateFromJSON reads all
 * fields except type, so the subclass must supply the type. equals and hashCode use every field,
 * contentEquals leaves out id, lastEdit and validity, and contentHash uses only type, category and
 * title. The variable-parameter methods do nothing here and are there for subclasses to override.
 */
package model.command

import org.json.JSONObject

abstract class AbstractCommand : Command {

    /**
     * The defaults of -1 for id and lastEdit and true for validity match the fallbacks
     * populateFromJSON uses for missing keys, so a new object agrees with one read from sparse
     * JSON.
     */
    private var _id: Int? = -1
    private var _title: String? = null
    private var _category: String? = null
    private var _description: String? = null
    private var _iconId: String? = null
    private var _lastEdit: Long? = -1
    private var _isValid: Boolean? = true

    override fun getId(): Int? {
        return _id
    }

    override fun setId(id: Int?) {
        _id = id
    }

    override fun getCategory(): String? {
        return _category
    }

    override fun setCategory(category: String?) {
        _category = category
    }

    override fun getTitle(): String? {
        return _title
    }

    override fun setTitle(title: String?) {
        _title = title
    }

    override fun getDescription(): String? {
        return _description
    }

    override fun setDescription(description: String?) {
        _description = description
    }

    override fun getIconId(): String? {
        return _iconId
    }

    override fun setIconId(iconId: String?) {
        _iconId = iconId
    }

    override fun getLastEdit(): Long? {
        return _lastEdit
    }

    override fun setLastEdit(lastEdit: Long?) {
        _lastEdit = lastEdit
    }

    override fun isValid(): Boolean? {
        return _isValid
    }

    override fun setValid(isValid: Boolean?) {
        _isValid = isValid
    }

    /**
     * The keys match the ones populateFromJSON reads, with the description stored under "desc".
     * org.json's put removes the key when the value is null, so unset fields are left out of the
     * output.
     */
    override fun json(): JSONObject {
        val jsonCommand = JSONObject()
        jsonCommand.put("id", getId())
        jsonCommand.put("type", getType())
        jsonCommand.put("category", getCategory())
        jsonCommand.put("title", getTitle())
        jsonCommand.put("desc", getDescription())
        jsonCommand.put("iconId", getIconId())
        jsonCommand.put("lastEdit", getLastEdit())
        jsonCommand.put("isValid", isValid())
        return jsonCommand
    }

    /**
     * title and category are required, and getString throws JSONException if either is missing.
     * The other keys fall back to -1, null or true. type is not read back, because there is no
     * setter for it.
     */
    override fun populateFromJSON(json: JSONObject) {
        _id = json.optInt("id", -1)
        _title = json.getString("title")
        _category = json.getString("category")
        _description = json.optString("desc", null)
        _iconId = json.optString("iconId", null)
        _lastEdit = json.optLong("lastEdit", -1)
        _isValid = json.optBoolean("isValid", true)
    }

    override fun getVariableParameters(): JSONObject? {
        return null
    }

    override fun populateVariableParameters(json: JSONObject?) {
        // Nothing to do
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so two different subclasses never compare equal,
        // even with identical fields.
        if (javaClass != other?.javaClass) return false

        other as AbstractCommand

        if (getId() != other.getId()) return false
        if (getType() != other.getType()) return false
        if (getCategory() != other.getCategory()) return false
        if (getTitle() != other.getTitle()) return false
        if (getDescription() != other.getDescription()) return false
        if (getIconId() != other.getIconId()) return false
        if (getLastEdit() != other.getLastEdit()) return false
        if (isValid() != other.isValid()) return false

        return true
    }

    /**
     * other must be an AbstractCommand, or the unchecked cast throws ClassCastException, including
     * for null. Because id, lastEdit and validity are ignored, a copy stored under a new id still
     * matches.
     */
    override fun contentEquals(other: Any?): Boolean {
        other as AbstractCommand

        if (getType() != other.getType()) return false
        if (getCategory() != other.getCategory()) return false
        if (getTitle() != other.getTitle()) return false
        if (getDescription() != other.getDescription()) return false
        if (getIconId() != other.getIconId()) return false

        return true
    }

    /**
     * These fields are a subset of what contentEquals checks, so commands that are contentEquals
     * always share a contentHash, while some unequal commands can share one too.
     */
    override fun contentHash(): Int {
        var result = getType()?.hashCode() ?: 0
        result = 31 * result + (getCategory()?.hashCode() ?: 0)
        result = 31 * result + (getTitle()?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field is folded in with the multiplier 31 and null counts as 0. The fields are the same
     * ones equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = getId() ?: 0
        result = 31 * result + (getType()?.hashCode() ?: 0)
        result = 31 * result + (getCategory()?.hashCode() ?: 0)
        result = 31 * result + (getTitle()?.hashCode() ?: 0)
        result = 31 * result + (getDescription()?.hashCode() ?: 0)
        result = 31 * result + (getIconId()?.hashCode() ?: 0)
        result = 31 * result + (getLastEdit()?.hashCode() ?: 0)
        result = 31 * result + (isValid()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AbstractCommand(_id=${getId()}, _type=${getType()}, _title=${getTitle()}, _description=${getDescription()}, " +
                "_iconId=${getIconId()}, _lastEdit=${getLastEdit()}, _isValid=${isValid()})"
    }
}
