/*
 * Three-argument action whose classId, fixed at construction, picks one of three handlers on a
 * SearchViewModel. Id 0 dispatches a SearchSettingsBuilder in mode 2, id 1 shows one in mode 0,
 * and any other id stores the boolean argument under the HOME_SEARCH preference key. The first two
 * arguments are cast to ActionContext and View but not otherwise used, and every path returns
 * Unit.
 */
package app.launcher;

import android.view.View;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

public final class PreferenceToggleAction extends LambdaBase implements ActionFunction {
    public final int classId;
    public final SearchViewModel viewModel;

    public PreferenceToggleAction(SearchViewModel searchViewModel, int i) {
        // Arity 3 matches the three arguments invoke receives.
        super(3);
        this.classId = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue;
        switch (this.classId) {
            case 0:
                // The casts throw ClassCastException if a caller passes other types, even where
                // the values go unused.
                ActionContext actionContext = (ActionContext) obj;
                View view = (View) obj2;
                booleanValue = ((Boolean) obj3).booleanValue();
                SearchViewModel searchViewModel = this.viewModel;
                searchViewModel.getClass();
                SearchSettingsBuilder searchSettingsBuilder = new SearchSettingsBuilder(searchViewModel, 2);
                searchViewModel.dispatcher.dispatch(searchSettingsBuilder);
                break;
            case 1:
                ActionContext actionContext2 = (ActionContext) obj;
                View view2 = (View) obj2;
                ((Boolean) obj3).getClass();
                SearchViewModel searchViewModel2 = this.viewModel;
                searchViewModel2.getClass();
                // Mode 0 fills an alert (a SurveySheet), so it opens through showAlert instead of
                // dispatch.
                SearchSettingsBuilder searchSettingsBuilder2 = new SearchSettingsBuilder(searchViewModel2, 0);
                searchViewModel2.dispatcher.showAlert(searchSettingsBuilder2);
                break;
            default:
                ActionContext actionContext3 = (ActionContext) obj;
                View view3 = (View) obj2;
                booleanValue = ((Boolean) obj3).booleanValue();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background without reporting success.
                this.viewModel.preferences.edit().putBoolean("dralalio.launcher.key.HOME_SEARCH", booleanValue).apply();
                break;
        }
        return Unit.INSTANCE;
    }
}
