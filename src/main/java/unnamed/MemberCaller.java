/*
 * Wraps a reflective member with its type and the parameter-type list used when calling it. When a
 * declaring class is given, that class is placed ahead of the declared types, so the receiver
 * counts as a leading argument. call forwards to pn.u, and checkReceiver reports an error for a
 * null or wrongly typed receiver.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class MemberCaller implements ms {
    public final Class declaringClass;
    public final Member member;
    public final List parameterTypes;
    public final Type type;

    public MemberCaller(Member member, Type type, Class cls, Type[] types) {
        List parameterList;
        this.member = member;
        this.type = type;
        this.declaringClass = cls;
        // The builder receives the class and then the types, so for cls Foo and types [int,
        // String] the list holds Foo first; with no class, the types are converted as given.
        if (cls != null) {
            q31 builder = new q31(2);
            builder.a(cls);
            builder.d(types);
            ArrayList allTypes = builder.a;
            parameterList = ListFactory.Y((Type[]) allTypes.toArray(new Type[allTypes.size()]));
        } else {
            parameterList = lh.E0(types);
        }
        this.parameterTypes = parameterList;
    }

    public void call(Object[] args) {
        pn.u(this, args);
    }

    @Override // unnamed.ms
    public final Type getType() {
        return this.type;
    }

    @Override // unnamed.ms
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override // unnamed.ms
    public final Member getMember() {
        return this.member;
    }

    /**
     * Tests against member.getDeclaringClass(), not the declaringClass field, and calls c.n with
     * the message when obj is null or not an instance.
     */
    public final void checkReceiver(Object obj) {
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            c.n("An object member requires the object instance passed as the first argument.");
        }
    }
}
