/*
 * Room maps each instance to a history_table row, and an id of 0 lets Room generate the key on
 * insert; the Parcelable methods write and read id, workingTv and resultTv in that same order.
 */
package com.garvemex.simple.calculator.scientific.roomdb.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved calculation: the expression (workingTv) and its "= result" line (resultTv). Parcelable
 * so DialogDeleteHistory can receive it as a navigation argument.
 */
@Entity(tableName = "history_table")
data class HistoryTable(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val workingTv: String,
    val resultTv: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(workingTv)
        dest.writeString(resultTv)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryTable> {
            // The reads must follow the write order exactly; the !! turns a null string into an
            // exception, because both text fields are non-null.
            override fun createFromParcel(source: Parcel) =
                HistoryTable(source.readInt(), source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<HistoryTable>(size)
        }
    }
}
