/*
 * Fallback object encoder that only throws an EncodingException naming the canonical class of the
 * value it was given.
 */
package app.protobuf;

// encoder that dies on all invocations
public final class UnknownTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
  public UnknownTypeEncoder() {
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type "
      + obj.getClass().getCanonicalName());
  }
}
