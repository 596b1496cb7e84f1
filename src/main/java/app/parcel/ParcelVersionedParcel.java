/*
 * Reads and writes a parcel as a run of field blocks, each an int size, an int field id and then
 * the value. Writers call n before each field, which back-patches the size of the previous block.
 * Readers call h to scan forward block by block to a field id, then use the typed read methods to
 * consume the value. The a method derives a nested instance that starts at the current position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import app.parcel.a_2;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends a_2 {

   public final Parcel parcel;

   /**
    * Exclusive end of the region h scans.
    */
   public final int parcelStart;

   public final int parcelEnd;

   public final String prefix;

   /**
    * Maps each field id to the parcel offset of that field's size slot, used by writeDataSize.
    */
   public final SparseIntArray positions = new SparseIntArray();

   /**
    * Offset of the next unread block header; it starts at parcelStart.
    */
   public int readPosition;

   /**
    * Stays -1 until h reads a header, so it matches no non-negative field id.
    */
   public int currentField = -1;

   /**
    * A value of -1 means no field has been started, so writeDataSize has nothing to patch.
    */
   public int currentKey = -1;

   public ParcelVersionedParcel(@NonNull final Parcel parcel) {
      this(
            parcel,
            parcel.dataPosition(),
            parcel.dataSize(),
            "",
            new q0.b_2<String, Method>(),
            new q0.b_2<String, Method>(),
            new q0.b_2<String, Class>()
      );
   }

   public ParcelVersionedParcel(
         @NonNull final Parcel parcel,
         final int start,
         final int end,
         @NonNull final String prefix,
         @NonNull final q0.b_2<String, Method> readMethods,
         @NonNull final q0.b_2<String, Method> writeMethods,
         @NonNull final q0.b_2<String, Class> readableClasses
   ) {
      super(readMethods, writeMethods, readableClasses);
      this.parcel = parcel;
      this.parcelStart = start;
      this.parcelEnd = end;
      this.readPosition = parcelStart;
      this.prefix = prefix;
   }

   @NonNull
   @Override
   public final ParcelVersionedParcel a() {
      return new ParcelVersionedParcel(
            parcel,
            parcel.dataPosition(),
            readPosition == parcelStart ? parcelEnd : readPosition,
            prefix + "  ",
            a,
            b,
            c
      );
   }

   @Override
   public final boolean e() {
      return parcel.readInt() != 0;
   }

   @Override
   public final CharSequence g() {
      return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
   }

   @Override
   public final boolean h(final int fieldToRead) {
      while (readPosition < parcelEnd) {
         if (currentField == fieldToRead) {
            return true;
         } else if (String.valueOf(currentField).compareTo(String.valueOf(fieldToRead)) > 0) {
            return false;
         } else {
            // Jumps to the block header, reads its size and id, then moves readPosition past the
            // whole block; the parcel is left just after the id, where the value starts.
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            currentField = parcel.readInt();
            readPosition += size;
         }
      }
      return currentField == fieldToRead;
   }

   @Override
   public final int i() {
      return parcel.readInt();
   }

   @Override
   public final <T extends Parcelable> T k() {
      return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
   }

   @Override
   public final String l() {
      return parcel.readString();
   }

   @Override
   public final void n(final int fieldId) {
      writeDataSize();
      currentKey = fieldId;
      positions.put(fieldId, parcel.dataPosition());
      // This placeholder is overwritten by writeDataSize when the next field starts.
      r(0); // save space for size
      r(fieldId);
   }

   @Override
   public final void o(final boolean value) {
      parcel.writeInt(value ? 1 : 0);
   }

   @Override
   public final void p(final byte[] data) {
      if (data != null) {
         parcel.writeInt(data.length);
         parcel.writeByteArray(data);
      } else {
         // -1 marks null, which f turns back into null; an empty array writes 0 and reads back as
         // an empty array.
         parcel.writeInt(-1);
      }
   }

   @Override
   public final void q(final CharSequence input) {
      TextUtils.writeToParcel(input, parcel, 0);
   }

   @Override
   public final void r(final int value) {
      parcel.writeInt(value);
   }

   @Override
   public final void t(final Parcelable parcelable) {
      parcel.writeParcelable(parcelable, 0);
   }

   @Override
   public final void u(final String value) {
      parcel.writeString(value);
   }

   @Override
   public final byte[] f() {
      final int length = parcel.readInt();
      if (length < 0) {
         return null;
      } else {
         byte[] bytes = new byte[length];
         parcel.readByteArray(bytes);
         return bytes;
      }
   }

   public final void writeDataSize() {
      if (currentKey >= 0) {
         int currentPosition = positions.get(currentKey);
         int position = parcel.dataPosition();
         parcel.setDataPosition(currentPosition);
         // The size counts from the size slot itself, so it covers the size int, the id int and
         // the value; for example, a slot at 100 with the position at 120 writes 20.
         parcel.writeInt(position - currentPosition);
         parcel.setDataPosition(position);
      }
   }

}
