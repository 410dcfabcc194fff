/*
 * One-argument callback that puts a tracking view into its parent and attaches content to it.
 */
package unnamed;

public final class ViewAttacher extends LambdaBase implements Callback1 {
    public final LayoutTrackerView container;
    public final Callback0 content;
    public final ViewParams params;
    public final String name;
    public final ViewCallback callback;

    public ViewAttacher(LayoutTrackerView layoutTrackerView, Callback0 callback0, ViewParams viewParams, String str, ViewCallback viewCallback) {
        super(1);
        this.container = layoutTrackerView;
        this.content = callback0;
        this.params = viewParams;
        this.name = str;
        this.callback = viewCallback;
    }

    /**
     * The argument is ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        LayoutTrackerView layoutTrackerView = this.container;
        // The container is added to its parent with its own stored layout params before attach
        // receives the content, params, name and callback.
        layoutTrackerView.parent.addView(layoutTrackerView, layoutTrackerView.layoutParams);
        layoutTrackerView.attach(this.content, this.params, this.name, this.callback);
        // The attached container is returned wrapped in a ViewResult of kind 2.
        return new ViewResult(2, layoutTrackerView);
    }
}
