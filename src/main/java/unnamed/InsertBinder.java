/*
 * Writes one content item into a prepared SQLite statement. insert casts the value to the entity,
 * then binds each column by its 1-based index. The optional text, integer and real columns go
 * through a null check first.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import app.evdaza.data.local.entity.ContentItemEntity;

/**
 * What Room's processor makes to insert a ContentItemEntity: binds its 13 columns, in the order of
 * the INSERT OR REPLACE statement, nulls as NULL and isPremium as 0 or 1.
 */
public final class InsertBinder {
    public final void insert(SQLiteStatement statement, Object value) {
        ContentItemEntity entity = (ContentItemEntity) value;
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        bindText(statement, 3, entity.getTitleEn());
        bindText(statement, 4, entity.getSubtitle());
        // Year and duration are boxed numbers: a null binds NULL, and any other value widens to a
        // long.
        if (entity.getYear() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getYear());
        }
        if (entity.getDurationSeconds() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getDurationSeconds());
        }
        bindText(statement, 7, entity.getCardImageUrl());
        bindText(statement, 8, entity.getBackdropImageUrl());
        statement.bindText(9, entity.getType());
        bindText(statement, 10, entity.getGenres());
        // Rating binds as a double, or as NULL when absent.
        if (entity.getRating() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.getRating());
        }
        statement.bindLong(12, entity.isPremium() ? 1L : 0L);
        bindText(statement, 13, entity.getDescription());
    }

    /**
     * Null check shared by the optional text columns, so the statement's bindText only ever
     * receives a non-null string.
     */
    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
