/*
 * Hosts the app's single screen stack and wires app-wide services to its lifecycle. onCreate sets
 * up SDKs, builds an EquimoPresenter that owns all screens, starts the training service, and
 * reacts to login changes by uploading or deleting the push instance ID. Later lifecycle calls,
 * back presses, activity results and permission results are passed on to the presenter and to the
 * location, Bluetooth and media picker managers. Google sign-in and image picking are started from
 * here because their results come back through this activity. Incoming intents, on launch and
 * later, are routed to a tab or a pushed detail screen.
 */
package horse.equimo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.managers.GarminWatchManager;
import horse.equimo.managers.LocationManager;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.RemoteConfigValuesManager;
import horse.equimo.managers.TipsOfDayManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.services.TrainingService;
import horse.equimo.utils.mediaPicker.ImageCameraPickerTask;
import horse.equimo.utils.mediaPicker.ImageGalleryPickerTask;
import horse.equimo.utils.mediaPicker.MediaPickerManager;
import horse.equimo.viewmodels.core.MainTabViewModel;
import horse.equimo.viewmodels.events.EventDetailViewModel;
import horse.equimo.viewmodels.horses.HorseDetailViewModel;
import horse.equimo.viewmodels.trainings.TrainingDetailViewModel;
import horse.equimo.viewmodels.userprofile.UserProfileViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainActivity extends AppCompatActivity {

    /**
     * Points at the most recently created activity and is null until the first onCreate runs.
     * It is cleared again when that activity is destroyed.
     */
    private static MainActivity instance = null;

    public static MainActivity getInstance(){ return instance; }

    private EquimoPresenter presenter = null;
    /**
     * Kept so onDestroy can detach this exact callback from the long-lived isLogged observable,
     * which would otherwise keep holding this activity.
     */
    private Observable.OnPropertyChangedCallback isLoggedCallback = null;
    /**
     * Matched in onActivityResult to pick out the Google sign-in result from other results.
     */
    private final int RC_SIGN_IN = 200;
    /**
     * Request code of the Bluetooth permission request made after login.
     */
    private final int RC_PERMISSIONS = 10;

    /**
     * Shared by both image pick methods; it only gets results because onActivityResult and
     * onRequestPermissionsResult forward to it.
     */
    private MediaPickerManager mediaPickerManager = new MediaPickerManager();

    private Logger log = LoggerFactory.getLogger(getClass());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so views are built with it.
        setTheme(R.style.AppTheme);
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(this);
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        // No saved fragments are restored: their hosts would have no view model, and the presenter
        // builds the screens anew.
        super.onCreate(null);

        // Published before the presenter is built and resolved, so getInstance already returns
        // this activity during that work.
        instance = this;

        // Screens are placed into android.R.id.content, the activity's root content view, through
        // the support fragment manager.
        presenter = new EquimoPresenter(this, android.R.id.content, getSupportFragmentManager() );
        presenter.resolveRoot();

        // start (and keep) training service
        startService(new Intent(this, TrainingService.class));

        // App Center
        AppCenter.start(getApplication(), "YOUR_APPCENTER_APP_SECRET",
                Analytics.class, Crashes.class);

        // Upload FIR instance if we are authorised
        UserDataManager.getInstance().isLogged.addOnPropertyChangedCallback( isLoggedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Runs on every change of isLogged, so the current value is read again instead of
                // assuming a direction.
                if ( UserDataManager.getInstance().isLogged.get() ) {

                    // Ask for Bluetooth and upload push token after successful login
                    requestPermissions(new String[]{Manifest.permission.BLUETOOTH},
                        RC_PERMISSIONS);

                    updateFIRInstanceId();
                }
                else {
                    // remove FIR instance ID
                    // when no one is logged in
                    clearFIRInstanceId();
                    afterLogout();
                }
            }
        });

        // The callback only reacts to later changes, so the current login state is applied once
        // here; unlike the callback, this path neither asks for Bluetooth nor runs afterLogout.
        if ( UserDataManager.getInstance().isLogged.get() )
            updateFIRInstanceId();
        else
            clearFIRInstanceId();

        // Must follow resolveRoot, because handleIntent needs the main tab view model and drops
        // the intent when there is none.
        handleIntent(getIntent());

        if ( getResources().getBoolean(R.bool.portrait_only) )
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

        // initialise garmin manager
        GarminWatchManager.getInstance().initialize(this);

    }

    /**
     * Fetches the Firebase instance token asynchronously and sends it to the server once the task
     * completes.
     */
    private void updateFIRInstanceId(){
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure nothing is sent and no retry is made here; the next login
                        // change or launch tries again.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        EquimoApplication.sendRegistrationToServer(task.getResult().getToken());
                    }
                });
    }

    /**
     * deleteInstanceId blocks on network work, so it runs on an AsyncTask background thread; an
     * IOException is only logged.
     */
    private void clearFIRInstanceId(){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    log.error("clearFIRInstanceId:" + e.toString());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.execute();
    }

    /**
     * Resets per-user state on logout: no current horse for recording, any connected BLE monitor
     * disconnected, tips of the day reset.
     */
    private void afterLogout(){
        RecordingManager.getInstance().currentHorse.set(null);
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if ( monitor != null )
            monitor.disconnect();
        TipsOfDayManager.getInstance().resetTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission state is rechecked on every resume because the user can change it in system
        // settings while the app is paused.
        presenter.resumePresenter();

        // check periodically permission state
        LocationManager.getInstance().updatePermissionState();

        // Null when the presenter has no main tab screen; the last-connected label refresh is then
        // skipped.
        MainTabViewModel vm = presenter.getMainTabViewModel();
        if ( vm != null ){
            vm.getStartTrainingViewModel().updateLastConnectedLabel();
        }

        RemoteConfigValuesManager.getInstance().fetchRemoteValues();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pausePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the callback before the presenter is torn down, so a late login change cannot
        // reach a destroyed activity.
        UserDataManager.getInstance().isLogged.removeOnPropertyChangedCallback(isLoggedCallback);
        presenter.destroyPresenter();
        // Clears the static slot only if it still points here, so a newer activity that already
        // took it keeps it.
        if ( instance == this )
            instance = null;
    }

    /**
     * Non-null while a sign-in flow is pending; it also serves as the guard against starting a
     * second one.
     */
    private Consumer<GoogleSignInAccount> onGoogleLoginFinished = null;

    public void startGoogleLogin( Consumer<GoogleSignInAccount> onGoogleLoginFinished ){

        // A second call during a pending sign-in returns at once, and its consumer is never
        // called.
        if ( this.onGoogleLoginFinished != null )
            // login is pending
            return;

        this.onGoogleLoginFinished = onGoogleLoginFinished;

        // Asks for an ID token for the web client id in resources, plus email and account id.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestId()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Clears the client's current account before the sign-in intent is built.
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onBackPressed() {
        // True means the presenter consumed the press; null and false both fall through to the
        // default back handling.
        Boolean bubble = presenter.onBackPressed();
        if ( bubble == null )
            super.onBackPressed();
        else if ( bubble == false )
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the media picker first, whatever its request code.
        mediaPickerManager.handleOnActivityResult(requestCode, resultCode, data);
        if ( requestCode == RC_SIGN_IN && onGoogleLoginFinished != null ){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {

                // getResult throws ApiException on failure or cancel, and the consumer then gets
                // null; finally always clears the pending consumer so a new sign-in can start.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // Signed in successfully, show authenticated UI.
                onGoogleLoginFinished.accept(account);


            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                onGoogleLoginFinished.accept( null );
            }
            finally {
                // release the listener
                this.onGoogleLoginFinished = null;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to this running activity go through the same routing as the launch
        // intent.
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are not filtered by request code here; all three handlers see every result.
        LocationManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        BLEManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        mediaPickerManager.handleOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void pickImageFromGallery( boolean multiple, Consumer<List<ChosenImage>> chosenImagesConsumer, Consumer<ArrayList<String>> consumer ){
        // The registered task runs through the manager, and its results return via the forwarding
        // in onActivityResult and onRequestPermissionsResult.
        mediaPickerManager.registerTask(new ImageGalleryPickerTask(this, chosenImagesConsumer, multiple, consumer));
    }

    public void pickImageFromCamera(Consumer<List<ChosenImage>> chosenImagesConsumer, Consumer<ArrayList<String>> consumer ){
        mediaPickerManager.registerTask(new ImageCameraPickerTask(this, chosenImagesConsumer, consumer));
    }

    /**
     * Routes a URI intent to a tab or to a share, or an extras intent with a numeric id to a
     * detail screen; an intent matching none of these is ignored.
     */
    private void handleIntent(Intent data ){

        if ( data == null )
            return;

        MainTabViewModel tabViewModel = presenter.getMainTabViewModel();
        if ( tabViewModel == null )
            return;

        String rootPath = null;
        String action = null;

        if ( data.getData() != null ){

            // For a URI path /share/abc, rootPath is abc and action is share, so
            // acceptShare("abc") runs; for /tab_calendar both are tab_calendar.
            rootPath = data.getData().getLastPathSegment();

            if ( data.getData().getPathSegments().size() > 0 )
                action = data.getData().getPathSegments().get(0);

            // Tab names are tested before the share action, so /share/tab_start selects the start
            // tab instead of sharing.
            if ( "tab_trainings".equals(rootPath) ) {
                tabViewModel.selectedViewModel.set(tabViewModel.getTrainingListViewModel());
            }
            else if ( "tab_calendar".equals(rootPath) ) {
                tabViewModel.selectedViewModel.set(tabViewModel.getCalendarViewModel());
            }
            else if ( "tab_trends".equals(rootPath) ) {
                tabViewModel.selectedViewModel.set(tabViewModel.getTrendsViewModel());
            }
            else if ( "tab_start".equals(rootPath) ) {
                tabViewModel.selectedViewModel.set(tabViewModel.getStartTrainingViewModel());
            }
            else if ( "tab_profile".equals(rootPath) ) {
                // The profile is pushed as a new screen rather than selected as a tab.
                tabViewModel.getPresenter().push(new UserProfileViewModel(tabViewModel));
            }
            else if ( "share".equals(action) ){
                tabViewModel.getDashboardViewModel().acceptShare(rootPath);
            }

        }
        else if ( data.getExtras() != null ){
            Bundle bundle = data.getExtras();
            // Only the first key present, in the order horse, training, event, is used.
            if ( bundle.keySet().contains("horse") ){
                String id = bundle.getString("horse");
                if ( id != null ) {
                    // Integer.parseInt needs the extra to be a decimal integer string such as
                    // "42".
                    int horse = Integer.parseInt(id);
                    tabViewModel.getPresenter().push(new HorseDetailViewModel(tabViewModel, horse, null ));
                }
            }
            else if ( bundle.keySet().contains("training") ){
                String id = bundle.getString("training");
                if ( id != null ) {
                    int training = Integer.parseInt(id);
                    tabViewModel.getPresenter().push(new TrainingDetailViewModel(tabViewModel, training, null ));
                }
            }
            else if ( bundle.keySet().contains("event") ){
                String id = bundle.getString("event");
                if ( id != null ) {
                    int event = Integer.parseInt(id);
                    tabViewModel.getPresenter().push(new EventDetailViewModel(tabViewModel, event, null ));
                }
            }
        }
    }
}
