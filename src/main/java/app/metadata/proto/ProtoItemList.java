/*
 * Holds a repeated list of ProtoItem messages in the protocol buffers wire format and converts it
 * between bytes and objects. The stream constructor, reached through PARSER, reads entries until
 * tag is 0 and keeps fields it does not recognise in unknownFields. c() sizes the list and e()
 * writes it back, followed by those unknown bytes. ProtoItemListBuilder assembles instances by
 * merging messages or parsed input. It shares list objects with built messages until it has to
 * append, and at that point it copies the list first.
 */
package app.metadata.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoItemList extends we.h_2 implements we.q_2 {
   /**
    * PARSER turns input into a message by running the stream constructor, and the builder's
    * mergeFrom goes through it as well.
    */
   public static we.b_2 PARSER = new we.b_2() {
      @Override
      public final Object a(we.d_2 input, we.f_2 extensionRegistry) {
         return new ProtoItemList(input, extensionRegistry);
      }
   };
   /**
    * Shared empty instance. The builder's mergeFromMessage compares against it by reference and
    * returns at once, so merging it adds nothing.
    */
   public static final ProtoItemList DEFAULT_INSTANCE = new ProtoItemList();
   /**
    * Cache for h(): -1 means not computed yet, 0 means a nested item failed, and 1 means every
    * item passed.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Cache for c(); -1 means not computed yet. The value is kept across calls, so it stays correct
    * only while items and unknownFields are unchanged from the first sizing.
    */
   public int memoizedSerializedSize = -1;
   public final we.c_2 unknownFields;
   public List<ProtoItem> items;

   static {
      // The no-argument constructor leaves items null, so the shared default instance gets its
      // empty list here, before any caller can read it.
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public ProtoItemList(we.d_2 input, we.f_2 extensionRegistry) {
      try {
         // Starts as the shared empty list, so input with no entries allocates no list at all.
         this.items = Collections.emptyList();
         // unknownFields is taken from unknownFieldsOutput in the finally block, so it is set even
         // when parsing throws.
         we.c_2.b_2 unknownFieldsOutput = new we.c_2.b_2();
         we.e unknownFieldsCodedOutput = we.e.j(unknownFieldsOutput, 1);
         boolean done = false;
         // Bit 1 of mutable records that items was replaced by a private ArrayList during this
         // parse; only then does the finally block wrap it as unmodifiable.
         int mutable = 0;

         try {
            // Lets the checked parse exception be caught below.
            if (false) {
               throw (we.j_2) null;
            }
            while (!done) {
               int tag = input.n();
               // A tag of 0 stops the loop. Field numbers start at 1 in the protobuf wire format,
               // so 0 never names a real field.
               if (tag == 0) {
                  done = true;
               } else if (tag == 10) {
                  // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited, which is the same
                  // field number e() passes with each item. The first item swaps the empty list
                  // for a new ArrayList, and later items append to it. Without this bit check,
                  // each item would replace the list and only the last one would survive.
                  if ((mutable & 1) != 1) {
                     this.items = new ArrayList<>();
                     mutable |= 1;
                  }

                  ((List) this.items).add(input.g(ProtoItem.PARSER, extensionRegistry));
               } else if (!input.q(tag, unknownFieldsCodedOutput)) {
                  // Reached when input.q returns false for a tag not matched above. Parsing then
                  // stops and keeps what was read so far.
                  done = true;
               }
            }
         } catch (we.j_2 e) {
            // The partly built message is attached to the exception's y. The builder's mergeFrom
            // reads it back to keep the entries parsed before the error.
            e.y = this;
            throw e;
         } catch (IOException e) {
            // Other I/O errors are rewrapped as we.j_2, so callers see one exception type that
            // still carries the partial message.
            we.j_2 wrapped = new we.j_2(e.getMessage());
            wrapped.y = this;
            throw wrapped;
         } finally {
            // Runs on both success and failure, so even a partial message never exposes a growable
            // list.
            if ((mutable & 1) == 1) {
               this.items = Collections.unmodifiableList(this.items);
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
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, so we.j_2 reaches callers of PARSER
         // unchanged even though this constructor declares no exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Used by buildPartial, which assigns items right after construction; unknownFields comes from
    * the builder's y.
    */
   public ProtoItemList(we.h_2.a_2 builder) {
      super(0);
      this.unknownFields = builder.y;
   }

   public ProtoItemList() {
      this.unknownFields = we.c_2.y;
   }

   @Override
   public final we.p.a_2 b() {
      // The new builder takes this message's list by reference, so its first append copies the
      // list rather than touching this message.
      ProtoItemList.ProtoItemListBuilder builder = new ProtoItemList.ProtoItemListBuilder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final boolean h() {
      byte isInit = memoizedIsInitialized;
      if (isInit == 1) {
         return true;
      }
      if (isInit == 0) {
         return false;
      }
      // Valid only when every nested item passes its own h(), and an empty list passes. Because
      // the result is memoized, later changes to items are not seen.
      for (int i = 0; i < this.items.size(); i++) {
         if (!this.items.get(i).h()) {
            memoizedIsInitialized = 0;
            return false;
         }
      }

      memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final int c() {
      int size = memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      // Sums the per-item sizes for field number 1, then adds the raw length of unknownFields; the
      // total is cached in memoizedSerializedSize.
      int total = 0;
      for (int i = 0; i < this.items.size(); i++) {
         total += we.e.d(1, this.items.get(i));
      }

      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final we.p.a_2 d() {
      return new ProtoItemList.ProtoItemListBuilder();
   }

   @Override
   public final void e(we.e output) {
      // The result is discarded; this call only makes sure memoizedSerializedSize is filled before
      // writing starts.
      this.c();

      for (int i = 0; i < this.items.size(); i++) {
         output.o(1, this.items.get(i));
      }

      // Unknown fields go last, after every item, in the same order c() counts them.
      output.r(this.unknownFields);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Mutable counterpart used to assemble a ProtoItemList. Bit 1 of bitField marks that items is a
    * private ArrayList this builder may append to, rather than a list shared with a message or the
    * empty list.
    */
   public static final class ProtoItemListBuilder extends we.h_2.a_2 implements we.q_2 {
      public int bitField;
      public List<ProtoItem> items = Collections.emptyList();

      @Override
      public final we.p build() {
         ProtoItemList message = this.buildPartial();
         // Throws we.v_2 when the built message fails h(); buildPartial skips this check.
         if (!message.h()) {
            throw new we.v_2();
         }
         return message;
      }

      @Override
      public final Object clone() {
         // buildPartial clears bit 1, so after the merge both builders share one unmodifiable
         // list, and each one copies it before its next append.
         ProtoItemList.ProtoItemListBuilder builder = new ProtoItemList.ProtoItemListBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      @Override
      public final we.h_2.a_2 j_3() {
         // Same as clone, but returned as we.h_2.a_2.
         ProtoItemList.ProtoItemListBuilder builder = new ProtoItemList.ProtoItemListBuilder();
         builder.mergeFromMessage(this.buildPartial());
         return builder;
      }

      public final void mergeFromMessage(ProtoItemList message) {
         // Returning here also skips the unknownFields merge at the end.
         if (message == ProtoItemList.DEFAULT_INSTANCE) {
            return;
         }
         if (!message.items.isEmpty()) {
            // An empty builder adopts the other list without copying and clears bit 1, so its
            // first later append must copy.
            if (this.items.isEmpty()) {
               this.items = message.items;
               this.bitField &= ~1;
            } else {
               // The list is copied before the first append whenever it is shared or unmodifiable,
               // and bit 1 then marks it as owned. Example: merging [a] adopts [a]; merging [b]
               // next copies it to an ArrayList and appends, giving [a, b].
               if ((this.bitField & 1) != 1) {
                  this.items = new ArrayList<>(this.items);
                  this.bitField |= 1;
               }

               this.items.addAll(message.items);
            }
         }

         // Runs even when message.items is empty, so y.f receives message.unknownFields for every
         // message except the default instance.
         this.y = this.y.f(message.unknownFields);
      }

      /**
       * On a parse failure, the partial message taken from the exception is merged in the finally
       * block before the exception leaves. The builder therefore keeps the entries read before the
       * error.
       */
      public final void mergeFrom(we.d_2 input, we.f_2 extensionRegistry) throws we.j_2 {
         ProtoItemList parsed = null;

         try {
            if (false) {
               throw (we.j_2) null;
            }
            parsed = (ProtoItemList) ProtoItemList.PARSER.a(input, extensionRegistry);
         } catch (we.j_2 e) {
            // Keep whatever was parsed before the failure.
            parsed = (ProtoItemList) e.y;
            throw e;
         } finally {
            if (parsed != null) {
               this.mergeFromMessage(parsed);
            }
         }
      }

      @Override
      public final we.p.a_2 g0(we.d_2 input, we.f_2 extensionRegistry) throws we.j_2 {
         // g0 and i_4 both delegate to mergeFrom and return this so calls can be chained.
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
         // The cast is unchecked, so passing another message type throws ClassCastException.
         this.mergeFromMessage((ProtoItemList) message);
         return this;
      }

      public final ProtoItemList buildPartial() {
         ProtoItemList message = new ProtoItemList(this);
         // The current list is handed over without copying. A private ArrayList is wrapped
         // unmodifiable first and bit 1 is cleared, so a later append on this builder copies the
         // list instead of changing the built message.
         if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1;
         }

         message.items = this.items;
         return message;
      }
   }
}
