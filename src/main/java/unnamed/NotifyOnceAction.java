/*
 * Wraps a call to RecordBluetoothManager.notifyOnce as a no-argument function. The four captured
 * values are forwarded on every invoke, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NotifyOnceAction extends FunctionRefBase implements NoArgFunction {
   public final BooleanFlag startedFlag;
   public final RecordBluetoothManager manager;
   public final ObjectHolder valueRef;
   public final StartCallback callback;

   public NotifyOnceAction(BooleanFlag startedFlag, RecordBluetoothManager manager, ObjectHolder valueRef, StartCallback callback) {
      // Passes arity 0 and the owner, name and JVM signature of the referenced function to the
      // base.
      super(0, BluetoothStarter.class, "notifyOnce", "maybeStart$notifyOnce(Lkotlin/jvm/internal/Ref$BooleanRef;Lcom/llfbandit/record/record/bluetooth/BluetoothManager;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/functions/Function0;)V", 0);
      this.startedFlag = startedFlag;
      this.manager = manager;
      this.valueRef = valueRef;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Every invoke reaches notifyOnce. Whether a repeat call has any effect depends on
      // notifyOnce and the shared startedFlag.
      RecordBluetoothManager.notifyOnce(this.startedFlag, this.manager, this.valueRef, this.callback);
      return Unit.INSTANCE;
   }
}
