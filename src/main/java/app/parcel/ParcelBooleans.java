package app.parcel;

import android.os.Parcel;

/**
 * Writes an int followed by a {@link Boolean} (as 1 or 0) to a {@link Parcel}.
 */
public final class ParcelBooleans {

  public static void writeBooleanObject(Parcel out, int flags, Boolean b) {
      out.writeInt(flags);
      // b must be non-null; unboxing a null Boolean throws NullPointerException.
      out.writeInt(b ? 1 : 0);
  }
}
