// Stand-in for kotlin-reflect's type-checker callbacks under the name the app uses: whether two
// type constructors count as the same, and a lazily computed type.
package unnamed;

public interface ProfileSaver {
    boolean isSame(ProfileKey profileKey, ProfileKey otherKey);

    TypeRef getType();
}
