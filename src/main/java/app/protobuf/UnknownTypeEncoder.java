package app.protobuf;

// encoder that dies on all invocations
public final class UnknownTypeEncoder implements h9.ObjectEncoder {
  public UnknownTypeEncoder() {
  }

  /**
   * Rejects every value, naming its class in the EncodingException.
   */
  @Override
  public final void a(Object obj, Object obj2) {
    throw new h9.EncodingException("Couldn't find encoder for type "
      + obj.getClass().getCanonicalName());
  }
}
