/*
 * Base for reflective callable members: subclasses supply the caller, container, return type and
 * varargs flag. The base invokes through that caller and lazily computes values from ComputeLazy
 * variants.
 */
package unnamed;

import java.util.List;

public abstract class CallableMember implements CallableBase, Annotated {
   public final LazyValue valueParameters;

   public CallableMember() {
      // Five lazy values are created, but only the variant 2 one is stored, as valueParameters.
      SettingsSection.lazy(null, new ComputeLazy(this, (byte)1));
      this.valueParameters = SettingsSection.lazy(null, new ComputeLazy(this, (byte)2));
      SettingsSection.lazy(null, new ComputeLazy(this, (byte)4));
      SettingsSection.lazy(null, new ComputeLazy(this, (byte)5));
      SettingsSection.lazy(null, new ComputeLazy(this, (byte)0));
   }

   public abstract Invoker getCaller();

   public abstract Container getContainer();

   public Invoker getDefaultCaller() {
      return null;
   }

   /**
    * An IllegalAccessException from the caller becomes a ReflectiveCallException; that and every
    * other throwable, checked or not, leaves through rethrowUnchecked unchanged.
    */
   public final Object callWithArgs(Object... args) {
      try {
         try {
            Invoker caller = this.getCaller();
            return caller.call(args);
         } catch (IllegalAccessException e) {
            throw new ReflectiveCallException(e);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public abstract TypeRef getReturnType();

   public final List getValueParameters() {
      Object value = this.valueParameters.get();
      // A null computed value throws NullPointerException here.
      value.getClass();
      return (List)value;
   }

   public final boolean isAnnotationConstructor() {
      // True only for a member named <init> whose container's Java class is an annotation type.
      if (ObjectChecks.areEqual(this.getName(), "<init>")) {
         if (this.getContainer().getJavaClass().isAnnotation()) {
            return true;
         }
      }

      return false;
   }

   public abstract boolean isVarargs();

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
