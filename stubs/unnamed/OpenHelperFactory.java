// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory under this name (the argument is
// the shrunk class's kind).
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final int kind;
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    public OpenHelperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }
}
