/*
 * Holds a version number, a repeated list of ProtoType messages and a repeated list of integers in
 * the protocol buffers wire format. It calls hooks of its superclass we.h_2.c_2 while parsing,
 * sizing, writing, validating and merging. The stream constructor, reached through PARSER, reads
 * each field by tag and accepts the integer list both one value per tag and packed. Unrecognised
 * fields go to unknownFields. c() sizes the fields and e() writes them back, always writing the
 * integers unpacked. ProtoRecordBuilder collects values from merges and parsed input and hands
 * them to a message in buildPartial.
 */
package app.metadata.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoRecord extends we.h_2.c_2<ProtoRecord> {
   public static we.b_2 PARSER = new we.b_2() {
      @Override
      public final Object a(we.d_2 input, we.f_2 extensionRegistry) {
         return new ProtoRecord(input, extensionRegistry);
      }
   };
   /**
    * The int constructor sets only the caches and unknownFields, so the static block below fills
    * in the default's remaining fields.
    */
   public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord(0);
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;
   public final we.c_2 unknownFields;
   /**
    * Defaults to 6 in the message, the default instance and the builder. It is counted and written
    * only when bit 1 of bitField is set, so a default 6 is serialized only if it was read or
    * merged explicitly.
    */
   public int version;
   public List<ProtoType> types;
   public List<Integer> packedIds;
   /**
    * On the message only bit 1 is used: it records whether version was present.
    */
   public int bitField;

   static {
      DEFAULT_INSTANCE.version = 6;
      DEFAULT_INSTANCE.types = Collections.emptyList();
      DEFAULT_INSTANCE.packedIds = Collections.emptyList();
   }

   public ProtoRecord(we.d_2 input, we.f_2 extensionRegistry) {
      try {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Defaults are applied before reading, so fields absent from the input keep them.
         this.version = 6;
         this.types = Collections.emptyList();
         this.packedIds = Collections.emptyList();
         we.c_2.b_2 unknownFieldsOutput = new we.c_2.b_2();
         we.e unknownFieldsCodedOutput = we.e.j(unknownFieldsOutput, 1);
         boolean done = false;
         // In mutableBits, bit 2 marks types and bit 4 marks packedIds as private ArrayLists
         // created during this parse; the finally block wraps exactly those as unmodifiable.
         int mutableBits = 0;

         try {
            // Lets the checked parse exception be caught below.
            if (false) {
               throw (we.j_2) null;
            }
            while (!done) {
               int tag = input.n();
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  this.bitField |= 1;
                  this.version = input.k();
               } else if (tag == 18) {
                  // Tag 18 is (2 << 3) | 2, meaning field 2, length-delimited. Each occurrence
                  // adds one ProtoType.
                  if ((mutableBits & 2) != 2) {
                     this.types = new ArrayList<>();
                     mutableBits |= 2;
                  }
                  ((List) this.types).add(input.g(ProtoType.PARSER, extensionRegistry));
               } else if (tag == 248) {
                  // Tag 248 is (31 << 3) | 0, meaning one unpacked value of field 31. Both 248 and
                  // 250 append to the same packedIds, so mixed encodings in one input are
                  // concatenated in the order they appear.
                  if ((mutableBits & 4) != 4) {
                     this.packedIds = new ArrayList<>();
                     mutableBits |= 4;
                  }
                  this.packedIds.add(input.k());
               } else if (tag == 250) {
                  // Packed encoding of the same repeated field.
                  int limit = input.d(input.k());
                  // Tag 250 is (31 << 3) | 2. The list is created only when input.b() is positive,
                  // so an empty packed run leaves the shared empty list in place.
                  if ((mutableBits & 4) != 4 && input.b() > 0) {
                     this.packedIds = new ArrayList<>();
                     mutableBits |= 4;
                  }
                  while (input.b() > 0) {
                     this.packedIds.add(input.k());
                  }
                  input.c(limit);
               } else if (!this.o(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  // Reached when the superclass's o, given the tag and the extension registry,
                  // returns false. Parsing stops and keeps what was read.
                  done = true;
               }
            }
         } catch (we.j_2 e) {
            // The partial message rides on the exception's y, and the builder's mergeFrom merges
            // it before rethrowing.
            e.y = this;
            throw e;
         } catch (IOException e) {
            we.j_2 wrapped = new we.j_2(e.getMessage());
            wrapped.y = this;
            throw wrapped;
         } finally {
            if ((mutableBits & 2) == 2) {
               this.types = Collections.unmodifiableList(this.types);
            }

            if ((mutableBits & 4) == 4) {
               this.packedIds = Collections.unmodifiableList(this.packedIds);
            }

            try {
               if (false) {
                  throw (IOException) null;
               }
               unknownFieldsCodedOutput.i();
            } catch (IOException e) {
            } finally {
               this.unknownFields = unknownFieldsOutput.e();
            }
            // Called in the finally block after unknownFields is set, so it runs whether parsing
            // succeeded or failed.
            this.m();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The builder goes to the superclass first; buildPartial fills in the remaining fields after
    * this constructor returns.
    */
   public ProtoRecord(we.h_2.b_2 builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.y;
   }

   public ProtoRecord() {
      throw null;
   }

   public ProtoRecord(int unused) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = we.c_2.y;
   }

   @Override
   public final we.p a() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final we.p.a_2 b() {
      ProtoRecord.ProtoRecordBuilder builder = new ProtoRecord.ProtoRecordBuilder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final int c() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      int total;
      // version counts only when bit 1 is set; otherwise the total starts at 0.
      if ((this.bitField & 1) == 1) {
         total = we.e.b(1, this.version) + 0;
      } else {
         total = 0;
      }

      for (int i = 0; i < this.types.size(); i++) {
         total += we.e.d(2, this.types.get(i));
      }

      // Each id is written with its own tag 248, which is 128 or more and so takes two bytes as a
      // varint. For that reason size() * 2 is added for the tags, on top of the value bytes in
      // dataSize. Example: three ids add 6 tag bytes.
      int dataSize = 0;
      for (int i = 0; i < this.packedIds.size(); i++) {
         dataSize += we.e.c(this.packedIds.get(i).intValue());
      }

      total = this.packedIds.size() * 2 + (total + dataSize);
      // The superclass's j() share is added before the unknown bytes. The sum is cached, so later
      // field changes are not reflected.
      total = this.j() + total;
      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final we.p.a_2 d() {
      return new ProtoRecord.ProtoRecordBuilder();
   }

   @Override
   public final void e(we.e output) {
      // The result is discarded; this call only makes sure memoizedSerializedSize is filled before
      // writing.
      this.c();
      we.h_2.c_2.a_2 extensionWriter = new we.h_2.c_2.a_2();
      if ((this.bitField & 1) == 1) {
         output.m(1, this.version);
      }

      for (int i = 0; i < this.types.size(); i++) {
         output.o(2, this.types.get(i));
      }

      // Written one per tag with field 31 and never packed, even when the input used the packed
      // form; c() counts them the same way.
      for (int i = 0; i < this.packedIds.size(); i++) {
         output.m(31, this.packedIds.get(i).intValue());
      }

      extensionWriter.a(19000, output);
      output.r(this.unknownFields);
   }

   @Override
   public final boolean h() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      // Fails if any type fails its own h() or if the superclass's i() fails. The result is
      // memoized, so a later change to types goes unseen.
      for (int i = 0; i < this.types.size(); i++) {
         if (!this.types.get(i).h()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }

      if (!this.i()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Mutable counterpart of ProtoRecord. In bitField, bit 1 marks version as set, and bits 2 and 4
    * mark types and packedIds as private ArrayLists it may append to.
    */
   public static final class ProtoRecordBuilder extends we.h_2.b_2 {
      public int bitField;
      public int version = 6;
      public List<ProtoType> types = Collections.emptyList();
      public List<Integer> packedIds = Collections.emptyList();

      @Override
      public final we.p build() {
         // Throws we.v_2 when h() fails; buildPartial skips this check.
         ProtoRecord message = this.buildPartial();
         if (!message.h()) {
            throw new we.v_2();
         }
         return message;
      }

      @Override
      public final Object clone() {
         // Both builders end up sharing the unmodifiable lists that buildPartial produced, and
         // each copies before its next append.
         ProtoRecord.ProtoRecordBuilder builder = new ProtoRecord.ProtoRecordBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      @Override
      public final we.h_2.a_2 j_3() {
         ProtoRecord.ProtoRecordBuilder builder = new ProtoRecord.ProtoRecordBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      public final ProtoRecord buildPartial() {
         ProtoRecord message = new ProtoRecord(this);
         // Only bit 1 is carried to the message: toBits is 1 when version was set here and 0
         // otherwise. version is copied either way, so an unset builder passes 6 that the message
         // will not write.
         int fromBits = this.bitField;
         int toBits = 1;
         if ((fromBits & 1) != 1) {
            toBits = 0;
         }

         message.version = this.version;
         // types is wrapped as unmodifiable and bit 2 is cleared, so a later append on this
         // builder copies the list instead of changing the message.
         if ((fromBits & 2) == 2) {
            this.types = Collections.unmodifiableList(this.types);
            this.bitField &= ~2;
         }

         message.types = this.types;
         // This reads this.bitField rather than fromBits. Bit 4 is the same in both, because only
         // bit 2 was cleared above.
         if ((this.bitField & 4) == 4) {
            this.packedIds = Collections.unmodifiableList(this.packedIds);
            this.bitField &= ~4;
         }

         message.packedIds = this.packedIds;
         message.bitField = toBits;
         return message;
      }

      public final void mergeFromMessage(ProtoRecord message) {
         // Returning here also skips this.l and the unknown-field merge.
         if (message == ProtoRecord.DEFAULT_INSTANCE) {
            return;
         }
         // version is copied only when the source marked it as set, so merging a message that
         // merely holds the default 6 leaves this builder's version alone.
         if ((message.bitField & 1) == 1) {
            int messageVersion = message.version;
            this.bitField = 1 | this.bitField;
            this.version = messageVersion;
         }

         if (!message.types.isEmpty()) {
            // An empty builder adopts the list without copying; otherwise the list is copied once
            // and then appended to.
            if (this.types.isEmpty()) {
               this.types = message.types;
               this.bitField &= ~2;
            } else {
               if ((this.bitField & 2) != 2) {
                  this.types = new ArrayList<>(this.types);
                  this.bitField |= 2;
               }

               this.types.addAll(message.types);
            }
         }

         // Uses the same scheme with bit 4. Example: merging [3] adopts it, then merging [4, 5]
         // copies it and appends, giving [3, 4, 5].
         if (!message.packedIds.isEmpty()) {
            if (this.packedIds.isEmpty()) {
               this.packedIds = message.packedIds;
               this.bitField &= ~4;
            } else {
               if ((this.bitField & 4) != 4) {
                  this.packedIds = new ArrayList<>(this.packedIds);
                  this.bitField |= 4;
               }

               this.packedIds.addAll(message.packedIds);
            }
         }

         // this.l receives the message before its unknownFields are passed to y.f.
         this.l(message);
         this.y = this.y.f(message.unknownFields);
      }

      /**
       * On a parse failure, the partial message from the exception is merged in the finally block
       * before the exception propagates.
       */
      public final void mergeFrom(we.d_2 input, we.f_2 extensionRegistry) throws we.j_2 {
         ProtoRecord parsed = null;

         try {
            if (false) {
               throw (we.j_2) null;
            }
            parsed = (ProtoRecord) ProtoRecord.PARSER.a(input, extensionRegistry);
         } catch (we.j_2 e) {
            // Keep whatever was parsed before the failure.
            parsed = (ProtoRecord) e.y;
            throw e;
         } finally {
            if (parsed != null) {
               this.mergeFromMessage(parsed);
            }
         }
      }

      @Override
      public final we.p.a_2 g0(we.d_2 input, we.f_2 extensionRegistry) throws we.j_2 {
         this.mergeFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final we.a_2.a_3 i_4(we.d_2 input, we.f_2 extensionRegistry) throws we.j_2 {
         this.mergeFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final we.h_2.a_2 k(we.h_2 message) {
         // The cast is unchecked, so another message type throws ClassCastException.
         this.mergeFromMessage((ProtoRecord) message);
         return this;
      }
   }
}
