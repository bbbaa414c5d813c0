/*
 * Lists the thermal zones under a directory and emits an event for each zone every 5 seconds. The
 * events carry only the zone name, and the caller passes that name to getTemp to read the value.
 */
package com.zennorio.paas

import io.reactivex.Flowable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 读取 /sys/class/thermal 下各温区的温度（摄氏度），定时发出每个温区的读数事件
 */
class CpuTempProvider(private val thermalDir: File = File("/sys/class/thermal")) {

    class TempEvent(private val zone: String) {
        fun key(): String = zone
    }

    /**
     * Zones are sorted by name as text, so "thermal_zone10" comes before "thermal_zone2". An
     * unreadable or missing directory makes listFiles return null, which gives an empty list.
     */
    private fun zones(): List<File> =
        thermalDir.listFiles { f -> f.name.startsWith("thermal_zone") }?.sortedBy { it.name } ?: emptyList()

    /**
     * The first tick fires at once. Each tick re-reads the zones, and concatMap keeps each batch
     * in zone order.
     */
    fun observeTemps(): Flowable<TempEvent> =
        Flowable.interval(0, 5, TimeUnit.SECONDS)
            .concatMap { Flowable.fromIterable(zones().map { TempEvent(it.name) }) }

    /**
     * 读数以毫摄氏度存放；读不到时为 null
     */
    fun getTemp(key: String): Float? {
        val raw = try {
            File(File(thermalDir, key), "temp").readText().trim().toFloatOrNull()
        } catch (e: Exception) {
            null
        } ?: return null
        // A raw reading of 45000 gives 45.0.
        return raw / 1000f
    }
}
