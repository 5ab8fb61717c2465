/*
 * Reads and writes SwitchBaseBean<T> as a JSON object with code, msg and data keys, where data
 * uses an adapter built from the single type argument. fromJson reads keys in any order and skips
 * unknown ones. A bit mask records whether data appeared, so an absent data is filled by the
 * constructor default through reflection. toJson writes all three keys in a fixed order.
 */
package com.global.live.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
class SwitchBaseBeanJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<SwitchBaseBean<T>>() {
  init {
    // Exactly one type argument is required because types[0] supplies the adapter for data.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SwitchBaseBean").append(')')
  }

  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter<T?>(types[0], emptySet(), "data")

  /**
   * The reflective constructor is looked up on first use and cached; volatile so a value cached by
   * one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<SwitchBaseBean<T>>? = null

  override fun fromJson(reader: JsonReader): SwitchBaseBean<T> {
    var code: Int? = null
    var msg: String? = null
    var data: T? = null
    // All bits start set, and only bit 2, for data, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> msg = nullableStringAdapter.fromJson(reader)
        2 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          // Clear bit 2 to mark data as present for the defaults constructor.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -5 (binary ...11111011), meaning data was read, so the plain
    // constructor is used; otherwise data takes its default.
    return if (mask0 == -5) {
      SwitchBaseBean(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          msg = msg,
          data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SwitchBaseBean<T>> = this.constructorRef ?:
          (SwitchBaseBean::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              String::class.java,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<SwitchBaseBean<T>>)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          msg,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SwitchBaseBean<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
