/*
 * Defers one of two bitmap loads on a DataSourceBitmapLoader until call() runs, so the work can be
 * handed to an executor as a Callable.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
    public final int kind;
    public final DataSourceBitmapLoader loader;
    public final Object input;

    /**
     * kind fixes the type that input must have: 0 for a byte array, any other value for a Uri.
     */
    public BitmapLoadTask(DataSourceBitmapLoader dataSourceBitmapLoader, Object obj, int i) {
        this.kind = i;
        this.loader = dataSourceBitmapLoader;
        this.input = obj;
    }

    @Override
    public final Object call() {
        // A mismatched input type fails with ClassCastException only when call() runs, not at
        // construction.
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.a(this.loader, (byte[]) this.input);
            default:
                return DataSourceBitmapLoader.c(this.loader, (Uri) this.input);
        }
    }
}
