package util

/**
 * Genre ids travel through a Parcel as one comma-separated string: [1, 2] <-> "1,2", and an
 * empty list <-> "".
 */
fun List<Int>.toIdString(): String = joinToString(",")

fun List<Int>.joinToIdString(): String = toIdString()

fun String?.toIdList(): List<Int> = this?.split(',')?.filter { it.isNotBlank() }?.map { it.trim().toInt() } ?: emptyList()

fun String?.toIntList(): List<Int> = toIdList()
