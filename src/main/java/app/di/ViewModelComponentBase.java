package app.di;

/**
 * Exposes the view model map entry point that ViewModelComponentImpl fulfils through
 * getViewModelMap.
 */
public abstract class ViewModelComponentBase implements viewmodel.ViewModelMapFactory.EntryPoint, component.GeneratedComponent {
}
