/*
 * Implements km5 by forwarding d, a and e to an m31 built around a q64 consumer of this tracker. b
 * and c read two boolean flows that w26.b derives from ij1 callbacks, which also receive this. The
 * state open to those callbacks is three oi4 counters, an oi4 limit, a fraction and a u24 history.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ProgressTracker implements km5 {
    public static final hc4 SORT_SPEC = new hc4(new zj5((byte)19), new ak5((byte)17));
    public final z51 bufferingFlow;
    public final oi4 bucketA;
    public final oi4 bucketB;
    public final oi4 bucketC;
    public float fraction;
    public final u24 history;
    public final oi4 limit;
    public final z51 playingFlow;
    public final m31 throttle;

    public ProgressTracker(int initial) {
      this.bucketA = new oi4(initial);
      this.bucketB = new oi4(0);
      this.bucketC = new oi4(0);
      this.history = new u24();
      // The limit starts at Integer.MAX_VALUE, which means no cap until it is changed.
      this.limit = new oi4(Integer.MAX_VALUE);
      q64 consumer = new q64(this, (byte)16);
      this.throttle = new m31(consumer);
      this.bufferingFlow = w26.b(new ij1(this, (byte)1));
      this.playingFlow = w26.b(new ij1(this, (byte)2));
   }

   @Override
   public final boolean b() {
      return ((Boolean)this.playingFlow.getValue()).booleanValue();
   }

   @Override
   public final boolean c() {
      return ((Boolean)this.bufferingFlow.getValue()).booleanValue();
   }

   @Override
   public final float d(float delta) {
      return this.throttle.d(delta);
   }

   @Override
   public final boolean a() {
      return this.throttle.a();
   }

   @Override
   public final Object e(z34 priority, s02 block, Continuation continuation) {
      Object outcome = this.throttle.e(priority, block, continuation);
      Object result;
      // A suspended outcome is passed through unchanged so the coroutine can resume later. Any
      // completed outcome is replaced by rw6.a.
      if (outcome == ct0.COROUTINE_SUSPENDED) {
         result = outcome;
      } else {
         result = Unit.INSTANCE;
      }

      return result;
   }
}
