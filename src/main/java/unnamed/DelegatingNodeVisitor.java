/*
 * Wraps another NodeVisitor and forwards each call to it, null-checking most arguments and
 * changing a few results. children returns a sorted copy of the delegate's paths. infoOrNull
 * rebuilds a PathInfo that has a target. enterAll first calls unbind on each ancestor that
 * isEntered reports as not entered, then forwards the original path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DelegatingNodeVisitor extends NodeVisitor {
   public final NodeVisitor delegate;

   public DelegatingNodeVisitor(NodeVisitor delegate) {
      super();
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public Resolution append(ProfilePath path) {
      path.getClass();
      return this.delegate.append(path);
   }

   @Override
   public void bind(ProfilePath source, ProfilePath target) {
      source.getClass();
      target.getClass();
      this.delegate.bind(source, target);
   }

   @Override
   public void unbind(ProfilePath path) {
      this.delegate.unbind(path);
   }

   @Override
   public void remove(ProfilePath path) {
      path.getClass();
      this.delegate.remove(path);
   }

   @Override
   public List children(ProfilePath parent) {
      // Copies into a new ArrayList so the sort never touches the delegate's iterable. Each child
      // is null-checked during the copy.
      Iterable paths = this.delegate.children(parent);
      ArrayList result = new ArrayList<>();

      for (ProfilePath child : (Iterable<ProfilePath>)paths) {
         child.getClass();
         result.add(child);
      }

      Lists.sort(result);
      return result;
   }

   @Override
   public PathInfo infoOrNull(ProfilePath path) {
      path.getClass();
      PathInfo info = this.delegate.infoOrNull(path);
      if (info == null) {
         return null;
      }

      // Info without a target is returned as is. Info with a target is rebuilt as a new PathInfo
      // holding the same values, after checking that extras is non-null.
      ProfilePath target = info.target;
      if (target == null) {
         return info;
      }

      boolean regular = info.regular;
      boolean directory = info.directory;
      Long size = info.size;
      Long createdAt = info.createdAt;
      Long modifiedAt = info.modifiedAt;
      Long accessedAt = info.accessedAt;
      Map extras = info.extras;
      extras.getClass();
      return new PathInfo(regular, directory, target, size, createdAt, modifiedAt, accessedAt, extras);
   }

   @Override
   public NodeHandle openHandle(ProfilePath path) {
      return this.delegate.openHandle(path);
   }

   @Override
   public Resolution enterAll(ProfilePath interested) {
      ProfilePath parent = interested.getParent();
      NodeVisitor delegate = this.delegate;
      if (parent != null) {
         // Collects the ancestors that are not entered yet, outermost first.
         PathStack missing = new PathStack();

         // Walks up from the direct parent and stops at the first entered ancestor or at the root.
         // For /a/b/c with /a entered, missing ends up holding only /a/b; if /a is not entered
         // either, it holds /a then /a/b.
         for (; parent != null && !this.isEntered(parent); parent = parent.getParent()) {
            missing.addFirst(parent);
         }

         for (ProfilePath parentPath : (Iterable<ProfilePath>)missing) {
            parentPath.getClass();
            delegate.unbind(parentPath);
         }
      }

      // The delegate's enterAll runs only after every missing ancestor has been unbound.
      return delegate.enterAll(interested);
   }

   @Override
   public NodeSource openSource(ProfilePath path) {
      path.getClass();
      return this.delegate.openSource(path);
   }

   @Override
   public String toString() {
      return ClassReflection.factory.classOf(DelegatingNodeVisitor.class).getSimpleName() + "(" + this.delegate + ")";
   }
}
