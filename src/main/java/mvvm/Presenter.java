/*
 * Drives screen navigation for one activity by turning view models into fragment hosts and placing
 * them in a container through fragment transactions. Each navigation step is wrapped in a Runnable
 * and queued on the root presenter, which runs queued steps in order only while resumed, so work
 * posted while paused waits until resumePresenter. The most recently constructed Presenter becomes
 * the static root that other code reaches through getRootPresenter. createView inflates a view
 * model's layout through data binding, and onBackPressed forwards back presses to the view model
 * of the topmost hosting fragment.
 */
package mvvm;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import horse.equimo.BR;

import java.util.ArrayList;
import java.util.List;

import mvvm.hosts.BaseFragmentHost;
import mvvm.hosts.ContentFragmentHost;
import mvvm.hosts.TabbedFragmentHost;

public class Presenter
{
    private static Presenter rootPresenter;
    public static Presenter getRootPresenter() {
        return rootPresenter;
    }

    private int containerId;
    private Activity activity;
    private FragmentManager fragmentManager;

    private List<Runnable> queuedTask = new ArrayList<>();
    private boolean fragmentManagerActive = false;

    public Presenter(Activity activity, int containerId, FragmentManager fragmentManager)
    {
        rootPresenter = this;

        this.activity = activity;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Tasks run in the order they were posted; while the presenter is paused they only accumulate.
     */
    public void postPresentation(Runnable task)
    {
        queuedTask.add(task);

        if (fragmentManagerActive)
            flushQueue();
    }

    public void resumePresenter()
    {
        fragmentManagerActive = true;
        flushQueue();
    }

    public void pausePresenter()
    {
        fragmentManagerActive = false;
    }

    private void flushQueue()
    {
        // Each task is removed before it runs, so no task runs twice even when a running task
        // posts another and the flush re-enters.
        while(!queuedTask.isEmpty())
            queuedTask.remove(0).run();
    }

    public Presenter getPresenter() { return getRootPresenter(); }

    static public BaseFragmentHost createFragment(ViewModelBase viewModelBase)
    {
        BaseFragmentHost fragment;
        // Composite view models get the tabbed host; every other view model gets the plain content
        // host.
        if (viewModelBase instanceof CompositeViewModelBase)
            fragment = new TabbedFragmentHost();
        else
            fragment = new ContentFragmentHost();

        fragment.setViewModelBase(viewModelBase);
        return fragment;
    }

    public void push(ViewModelBase viewModel)
    {
        getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(containerId, createFragment(viewModel) );
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The back-stack entry is named after the view model's class, so a later pop
                // undoes this add.
                fragmentTransaction.addToBackStack(viewModel.getClass().getName());
                fragmentTransaction.commit();
                }
        });
    }

    public void showDialog(final DialogFragment dialogFragment)
    {
        getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                dialogFragment.show(activity.getFragmentManager(), dialogFragment.getTag());
            }
        });
    }

    public void changeRoot(final ViewModelBase viewModel)
    {
        getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                // The whole back stack is emptied first, so the new root replaces the container
                // with no earlier screens left to return to.
                while(fragmentManager.getBackStackEntryCount() > 0)
                    fragmentManager.popBackStackImmediate();

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(containerId, createFragment(viewModel));
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                fragmentTransaction.commit();
            }
        });
    }

    public View createView(ViewModelBase viewModel)
    {
        ViewDataBinding binding;

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, viewModel.getViewId(), null, false);
        // binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void pop()
    {
        getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                fragmentManager.popBackStackImmediate();
            }
        });
    }

    public Context getContext() {  return activity; }

    public Boolean onBackPressed()
    {
        // Returns null when there is at most one fragment or the topmost one is not a
        // BaseFragmentHost; otherwise it returns that view model's own answer.
        if (fragmentManager.getFragments().size() > 1)
        {
            Fragment fragment = fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);

            if (fragment instanceof BaseFragmentHost)
                return (((BaseFragmentHost) fragment).getViewModelBase().onBackPressed());
        }

        return null;
    }
}
