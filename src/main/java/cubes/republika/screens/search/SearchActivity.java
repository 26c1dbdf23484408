/*
 * Builds the search screen in onCreate from a controller and a view taken from the composition
 * root, and stops the controller in onDestroy.
 */
package cubes.republika.screens.search;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;

public class SearchActivity extends BaseActivity
{
	private SearchController mController;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);
		mController = getCompositionRoot().getSearchController();
		SearchView view = getCompositionRoot().getViewMvcFactory().getSearchView();

		ViewUtils.setNavigationBarNotTransparent(getWindow());

		setContentView(view.getRootView());

		// bindView must run before onStart, because onStart registers on the bound view and would
		// hit a null view otherwise.
		mController.bindView(view);
		mController.onStart();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		mController.onStop();
	}
}
