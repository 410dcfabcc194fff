/*
 * Runs one of several small operations on its argument, chosen by kind, each using the single
 * query string fixed at construction. The database branches take a ScopedOpener, open a prepared
 * statement, bind the query, turn rows of content_items into ContentItemEntity objects and close
 * the statement in a finally block, so it is released even when a column lookup or read throws.
 * The other branches set semantics on a receiver or compare or combine strings, returning Unit or
 * the computed value.
 */
package unnamed;

import app.evdaza.data.local.StoredWatchProgress;
import app.evdaza.data.local.entity.ContentItemEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItemQuery implements Callback1 {
    /**
     * Selects the branch in invoke: 0 searches by title, 1 looks up by id, 2 and 5 set semantics,
     * 3 and 4 work on strings, and any other value matches a stored watch progress key.
     */
    public final int kind;
    public final String query;

    public ContentItemQuery(String query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        Unit unit = Unit.INSTANCE;
        // The same string is bound as search text in kind 0 and as the row id in kind 1, and
        // serves as description, comparison value or prefix elsewhere.
        String id = this.query;
        switch (this.kind) {
            case 0:
                ScopedOpener searchOpener = (ScopedOpener) obj;
                // getClass throws NullPointerException on a null argument, so a null opener fails
                // here before any statement is opened.
                searchOpener.getClass();
                // Matches the query as a substring of either title or titleEn, sorted by title,
                // with the row cap bound as the third parameter.
                SqlStatement searchStatement = searchOpener.open("\n        SELECT * FROM content_items\n        WHERE title LIKE '%' || ? || '%'\n           OR titleEn LIKE '%' || ? || '%'\n        ORDER BY title\n        LIMIT ?\n        ");
                try {
                    // The same text fills both placeholders so either column can match; the limit
                    // of 10 means 25 matching rows still yield only 10 entities.
                    searchStatement.bindText(1, id);
                    searchStatement.bindText(2, id);
                    searchStatement.bindLong(3, 10L);
                    // Column positions are resolved by name once, before stepping, so each row
                    // read uses a plain index and the column order behind SELECT * does not
                    // matter.
                    int idIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "id");
                    int titleIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "title");
                    int titleEnIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "titleEn");
                    int subtitleIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "subtitle");
                    int yearIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "year");
                    int durationIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "durationSeconds");
                    int cardImageIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "cardImageUrl");
                    int backdropImageIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "backdropImageUrl");
                    int typeIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "type");
                    int genresIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "genres");
                    int ratingIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "rating");
                    int premiumIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "isPremium");
                    int descriptionIndex = DispatcherProvider.getColumnIndexOrThrow(searchStatement, "description");
                    // Stays empty when nothing matches, so the caller gets an empty list rather
                    // than null.
                    ArrayList arrayList = new ArrayList();
                    while (searchStatement.step()) {
                        // id, title and type are read with no null check; isPremium is true for
                        // any nonzero value; year and duration are read as long and narrowed to
                        // int, rating as double narrowed to float; every other column maps SQL
                        // NULL to null.
                        arrayList.add(new ContentItemEntity(searchStatement.getText(idIndex), searchStatement.getText(titleIndex), searchStatement.isNull(titleEnIndex) ? null : searchStatement.getText(titleEnIndex), searchStatement.isNull(subtitleIndex) ? null : searchStatement.getText(subtitleIndex), searchStatement.isNull(yearIndex) ? null : Integer.valueOf((int) searchStatement.getLong(yearIndex)), searchStatement.isNull(durationIndex) ? null : Integer.valueOf((int) searchStatement.getLong(durationIndex)), searchStatement.isNull(cardImageIndex) ? null : searchStatement.getText(cardImageIndex), searchStatement.isNull(backdropImageIndex) ? null : searchStatement.getText(backdropImageIndex), searchStatement.getText(typeIndex), searchStatement.isNull(genresIndex) ? null : searchStatement.getText(genresIndex), searchStatement.isNull(ratingIndex) ? null : Float.valueOf((float) searchStatement.getDouble(ratingIndex)), ((int) searchStatement.getLong(premiumIndex)) != 0, searchStatement.isNull(descriptionIndex) ? null : searchStatement.getText(descriptionIndex)));
                    }
                    return arrayList;
                } finally {
                    searchStatement.close();
                }
            case 1:
                ScopedOpener lookupOpener = (ScopedOpener) obj;
                lookupOpener.getClass();
                // LIMIT 1 keeps at most one row even if several rows share the id.
                SqlStatement lookupStatement = lookupOpener.open("SELECT * FROM content_items WHERE id = ? LIMIT 1");
                try {
                    lookupStatement.bindText(1, id);
                    int idIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "id");
                    int titleIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "title");
                    int titleEnIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "titleEn");
                    int subtitleIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "subtitle");
                    int yearIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "year");
                    int durationIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "durationSeconds");
                    int cardImageIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "cardImageUrl");
                    int backdropImageIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "backdropImageUrl");
                    int typeIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "type");
                    int genresIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "genres");
                    int ratingIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "rating");
                    int premiumIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "isPremium");
                    int descriptionIndex = DispatcherProvider.getColumnIndexOrThrow(lookupStatement, "description");
                    ContentItemEntity contentItemEntity = null;
                    // One step is enough: with no row the result stays null, which is what the
                    // caller receives for an unknown id.
                    if (lookupStatement.step()) {
                        contentItemEntity = new ContentItemEntity(lookupStatement.getText(idIndex), lookupStatement.getText(titleIndex), lookupStatement.isNull(titleEnIndex) ? null : lookupStatement.getText(titleEnIndex), lookupStatement.isNull(subtitleIndex) ? null : lookupStatement.getText(subtitleIndex), lookupStatement.isNull(yearIndex) ? null : Integer.valueOf((int) lookupStatement.getLong(yearIndex)), lookupStatement.isNull(durationIndex) ? null : Integer.valueOf((int) lookupStatement.getLong(durationIndex)), lookupStatement.isNull(cardImageIndex) ? null : lookupStatement.getText(cardImageIndex), lookupStatement.isNull(backdropImageIndex) ? null : lookupStatement.getText(backdropImageIndex), lookupStatement.getText(typeIndex), lookupStatement.isNull(genresIndex) ? null : lookupStatement.getText(genresIndex), lookupStatement.isNull(ratingIndex) ? null : Float.valueOf((float) lookupStatement.getDouble(ratingIndex)), ((int) lookupStatement.getLong(premiumIndex)) != 0, lookupStatement.isNull(descriptionIndex) ? null : lookupStatement.getText(descriptionIndex));
                    }
                    return contentItemEntity;
                } finally {
                    lookupStatement.close();
                }
            case 2:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                PropertyReference[] properties = SemanticsSetters.delegatedProperties;
                // Kinds 2 and 5 run identical code: the description is a one-element list holding
                // the query string, then role 5 is set.
                semantics.set(SemanticsKeys.ContentDescription, ListFactory.listOf(id));
                SemanticsSetters.setRole(semantics, 5);
                return unit;
            case 3:
                String value = (String) obj;
                value.getClass();
                // Case-insensitive, so "Drama" against a query of "drama" yields true.
                matches = value.equalsIgnoreCase(id);
                return Boolean.valueOf(matches);
            case 4:
                String part = (String) obj;
                part.getClass();
                // A non-blank part is appended: query "ab" and part "cd" give "abcd". A blank part
                // replaces the query only when at least as long: "   " gives "   ", while " " or
                // "" leaves "ab".
                if (!StringsKt.isBlank(part)) {
                    id = id.concat(part);
                } else if (part.length() >= id.length()) {
                    id = part;
                }
                return id;
            case 5:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                PropertyReference[] delegated = SemanticsSetters.delegatedProperties;
                semanticsReceiver.set(SemanticsKeys.ContentDescription, ListFactory.listOf(id));
                SemanticsSetters.setRole(semanticsReceiver, 5);
                return unit;
            default:
                StoredWatchProgress storedWatchProgress = (StoredWatchProgress) obj;
                storedWatchProgress.getClass();
                // areEqual compares the key with the query without throwing when either is null;
                // the getClass call above still rejects a null entry.
                matches = Intrinsics.areEqual(storedWatchProgress.getKey(), id);
                return Boolean.valueOf(matches);
        }
    }
}
