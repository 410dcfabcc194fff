// Stands for androidx.navigation's Navigator as the NavHost sees it: it pops back stack entries.
package unnamed;

public abstract class EntryNavigator extends NavigatorBase {
}
