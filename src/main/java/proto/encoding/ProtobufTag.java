/*
 * A hand-built annotation instance carrying a tag number and a zzy value; equality compares both,
 * and hashCode and toString present the members as tag and intEncoding.
 */
package proto.encoding;

import com.google.android.gms.internal.firebase_messaging.zzy;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Annotation {
  public final int tag;
  public final zzy encoding;

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtobufTag.class;
  }

  public ProtobufTag(int tag, zzy encoding) {
    this.tag = tag;
    this.encoding = encoding;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ProtobufTag)) {
      return false;
    }

    ProtobufTag otherTag = (ProtobufTag) other;
    return tag == otherTag.tag && encoding.equals(otherTag.encoding);
  }

  @Override
  public int hashCode() {
    // Each member adds (127 * its name's hash) XOR its value's hash, with the int serving as its
    // own hash; * binds tighter than ^.
    return (127 * "tag".hashCode() ^ tag) + (127 * "intEncoding".hashCode() ^ encoding.hashCode());
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + encoding + ")";
  }
}
