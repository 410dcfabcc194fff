package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallAdapter extends f61 {
   public final int mark;
   public final ds timeSource;

   public SuspendCallAdapter(d23 from, zr to, h70 c, ds timeSource, int mark) {
      super(from, to, c);
      this.mark = mark;
      this.timeSource = timeSource;
   }

   @Override
   public final Object a(ke2 request, Object[] args) {
      int flag = this.mark;
      ds task = this.timeSource;
      // mark 0 returns task.f(request) unchanged. Any other mark requires a Continuation as the last
      // element of args (the caller's Continuation); an empty args array throws.
      switch (flag) {
         case 0:
            return task.f(request);
         default:
            as deferredObj = (as)task.f(request);
            Continuation cont = (Continuation)args[args.length - 1];

            try {
               lt continuation = new lt(1, b91.G(cont));
               // w() and y() are called on the continuation before e() registers on the deferred
               // object.
               continuation.w();
               continuation.y(new pn1(deferredObj, 2));
               deferredObj.e(new qn1(continuation, 2));
               return continuation.t();
            } catch (Exception exception) {
               ScreenModels.U(exception, cont);
               return p80.COROUTINE_SUSPENDED;
            }
      }
   }
}
