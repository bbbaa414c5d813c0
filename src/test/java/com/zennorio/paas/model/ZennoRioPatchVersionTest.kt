package com.zennorio.paas.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** A patch version answer's version_code and version_name land in the properties of those names. */
class ZennoRioPatchVersionTest {

    @Test
    fun versionCodeAndNameBindToTheirKeys() {
        val version = Gson().fromJson("""{"version_code":"12","version_name":"1.2.0"}""", ZennoRioPatchVersion::class.java)
        assertEquals("12", version.versionCode)
        assertEquals("1.2.0", version.versionName)
    }
}
