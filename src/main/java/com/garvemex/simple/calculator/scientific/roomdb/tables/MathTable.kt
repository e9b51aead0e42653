/*
 * Room maps each instance to a math_table row, and an id of 0 lets Room generate the key on
 * insert; the Parcelable methods copy the id and then the equation text, in that order.
 */
package com.garvemex.simple.calculator.scientific.roomdb.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recognised AI-math equation. It is stored in the column workingTv of math_table.
 * Parcelable so DialogDeleteMath can receive it as a navigation argument.
 */
@Entity(tableName = "math_table")
data class MathTable(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "workingTv") val equationTv: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(equationTv)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MathTable> {
            override fun createFromParcel(source: Parcel) =
                MathTable(source.readInt(), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MathTable>(size)
        }
    }
}
