/*
 * Plays one of two roles depending on the constructor used. Built from a u82, it keeps that graph
 * in j and a new gh3 in k, and a, b, c and e search that table, the graph's children and its
 * parent chain. Built from a dl owner, it keeps the owner, a parent, an index, a map from type
 * parameters to positions, and an m built from the owner; only d uses that state. Calling a, b, c
 * or e on the second form, or d on the first, fails at the casts.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class gs1 implements cw3 {
    public Serializable l;
    public Object m;
    public final Object k;
    public final Object j;
    public int i;

    /**
     * Leaves i, l and m unset, since only d reads m.
     */
    public gs1(u82 c) {
        this.j = c;
        this.k = new gh3();
    }

    public gs1(dl owner, lb0 parent, sg1 source, int i) {
        this.j = owner;
        this.k = parent;
        this.i = i;
        ArrayList typeParameters = source.getTypeParameters();
        LinkedHashMap map = new LinkedHashMap();
        int index = 0;
        // Positions start at 0 in source order, so [A, B] maps A to 0 and B to 1. A repeated
        // parameter keeps its first slot in the LinkedHashMap but takes the later index.
        for (Object element : typeParameters) {
            map.put(element, index);
            index++;
        }
        this.l = map;
        // m is the result of the owner's i.a.c given an xa1 built around this object, and d later
        // invokes it with the requested key.
        this.m = ((ig1) ((dl) this.j).i).a.c(new xa1(5, this));
    }

    /**
     * Looks up only the local entry and the parent chain. The own graph is passed as
     * particularParam, and no result is given to compare against.
     */
    public r82 a(int typeParameterIndex) {
        return c(typeParameterIndex, (u82) this.j, null, false);
    }

    /**
     * Checks each child from the gh3 table and takes the first one whose j.e matches name through
     * vj3.S, or whose j.i(name) is non-null. With recursive set, it falls back to the parent
     * graph's own recursive lookup unless oj3.i0(name) holds.
     */
    public r82 b(String name, boolean recursive) {
        Iterator it = ((e40) ob3.V(new e1(2, (gh3) this.k))).iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (vj3.S((String) ((r82) element).j.e, name, false)) {
                obj = element;
                break;
            }
            if (((r82) element).j.i(name) != null) {
                obj = element;
                break;
            }
        }
        r82 match = (r82) obj;
        if (match == null) {
            if (recursive) {
                u82 parentGraph = ((u82) this.j).k;
                if (parentGraph != null) {
                    if (oj3.i0(name)) {
                        return null;
                    }
                    return parentGraph.n.b(name, true);
                }
            }
            return null;
        }
        return match;
    }

    /**
     * When result is given, the local entry counts only if it equals result and their k fields
     * also match, and otherwise it is discarded. Without result, any local entry is returned at
     * once. With searchUpTree set, the u82 children other than particularParam are tried in order
     * and the first non-null answer wins. Each child receives owner as its particularParam, and so
     * does the parent, which keeps the search from bouncing straight back.
     */
    public r82 c(int i, r82 particularParam, r82 result, boolean searchUpTree) {
        u82 owner = (u82) this.j;
        r82 original = (r82) ((gh3) this.k).b(i);
        if (result != null) {
            if (ad1.i(original, result) && ad1.i(original.k, result.k)) {
                return original;
            }
            original = null;
        } else if (original != null) {
            return original;
        }
        if (searchUpTree) {
            Iterator it = ((e40) ob3.V(new e1(2, (gh3) this.k))).iterator();
            do {
                if (!it.hasNext()) {
                    original = null;
                    break;
                }
                r82 child = (r82) it.next();
                if (child instanceof u82 && !child.equals(particularParam)) {
                    original = ((u82) child).n.c(i, owner, result, true);
                } else {
                    original = null;
                }
            } while (original == null);
        }
        if (original == null) {
            u82 parentGraph = owner.k;
            // The parent is skipped when it is particularParam, so a lookup delegated from the
            // parent does not return to it.
            if (parentGraph != null && !parentGraph.equals(particularParam)) {
                return owner.k.n.c(i, owner, result, searchUpTree);
            }
            return null;
        }
        return original;
    }

    @Override
    public aw3 d(yz2 key) {
        // A non-null value from m wins; otherwise the key is passed to the owner's j, treated as a
        // cw3.
        fs1 cached = (fs1) ((cy1) this.m).invoke(key);

        return cached != null ? cached : ((cw3) ((dl) this.j).j).d(key);
    }

    /**
     * Every element of the owner except particularSupertype contributes its non-null
     * e(substitutor), and px.c1 reduces these to childMatch. A final px.c1 then takes upper,
     * childMatch and the parent's answer. The parent is asked only when searchForInhierited is set
     * and the parent is not particularSupertype, and it is given owner so that it can skip this
     * graph.
     */
    public q82 e(q82 upper, gg substitutor, boolean searchForInhierited, r82 particularSupertype) {
        u82 owner = (u82) this.j;
        Iterator iterator = owner.iterator();
        ArrayList list = new ArrayList();
        while (((w82) iterator).hasNext()) {
            r82 next = (r82) ((w82) iterator).next();
            q82 match = ad1.i(next, particularSupertype) ? null : next.e(substitutor);

            if (match != null) {
                list.add(match);
            }
        }
        q82 childMatch = (q82) px.c1(list);
        u82 parentGraph = owner.k;
        return (q82) px.c1(lh.p0(new q82[]{upper, childMatch,
                parentGraph != null && searchForInhierited && !parentGraph.equals(particularSupertype)
                        ? parentGraph.j(substitutor, owner) : null}));
    }
}
