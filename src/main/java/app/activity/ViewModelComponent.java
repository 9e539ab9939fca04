package app.activity;

/**
 * Holds one provider per view model. The ids 0 to 4 passed here must match the branches in
 * ViewModelProvider.get.
 */
public final class ViewModelComponent implements w3.e_2, y3.a_2 {
    public ViewModelProvider actionViewModelProvider;
    public ViewModelProvider baseNavigationViewModelProvider;
    public ViewModelProvider baseViewModelProvider;
    public ViewModelProvider navigationViewModelProvider;
    public ViewModelProvider updateViewModelProvider;
    public final SingletonComponent singletonComponent;

    /**
     * activityRetainedComponent is accepted but not stored.
     */
    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.actionViewModelProvider = new ViewModelProvider(singletonComponent, this, 0);
        this.baseNavigationViewModelProvider = new ViewModelProvider(singletonComponent, this, 1);
        this.baseViewModelProvider = new ViewModelProvider(singletonComponent, this, 2);
        this.navigationViewModelProvider = new ViewModelProvider(singletonComponent, this, 3);
        this.updateViewModelProvider = new ViewModelProvider(singletonComponent, this, 4);
    }

}
