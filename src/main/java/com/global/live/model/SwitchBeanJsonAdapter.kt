/*
 * Converts SwitchBean to and from a JSON object with four keys. fromJson fills local nullable
 * slots in any key order and skips unknown keys. It requires every field: a JSON null throws
 * unexpectedNull at once, while a missing key throws missingProperty only after the object closes.
 * toJson writes all four keys in declaration order and rejects a null bean.
 */
package com.global.live.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SwitchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchBean>() {
  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SwitchBean").append(')')
  }

  /**
   * Positions 0 to 3 map to the when branches in fromJson, so reordering one without the other
   * puts values in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "isforce", "address", "updateUrl")

  /**
   * This adapter serves both status and isforce.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "address")

  override fun fromJson(reader: JsonReader): SwitchBean {
    var status: Int? = null
    var isforce: Int? = null
    var address: String? = null
    var updateUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"status":1,"x":2}, status gets index 0 and x gets -1 and is skipped; isforce
      // then stays null, so the first missingProperty raised names isforce.
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> isforce = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isforce",
            "isforce", reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> updateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUrl",
            "updateUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SwitchBean(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        isforce = isforce ?: throw Util.missingProperty("isforce", "isforce", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        updateUrl = updateUrl ?: throw Util.missingProperty("updateUrl", "updateUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SwitchBean?) {
    // A null bean is never written as JSON null here; the nullSafe wrapper handles that case
    // before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("isforce")
    intAdapter.toJson(writer, value.isforce)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("updateUrl")
    stringAdapter.toJson(writer, value.updateUrl)
    writer.endObject()
  }
}
