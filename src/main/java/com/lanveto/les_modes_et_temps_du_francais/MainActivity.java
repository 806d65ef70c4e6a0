/*
 * Hosts the app's screens in a navigation drawer. onCreate sets up the layout, toolbar, drawer
 * toggle and first fragment, and each drawer choice swaps a new fragment into fragment_container
 * while setting the toolbar title and checked item. An interstitial ad is loaded once in onCreate,
 * and a single-thread scheduler posts a check to the UI thread every 150 seconds that shows the ad
 * once it has loaded. The isRunning flag gates that check: it is set true in onStart, onResume and
 * onRestart, and false in onStop, onDestroy and on some back presses.
 */
package com.lanveto.les_modes_et_temps_du_francais;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.lanveto.les_modes_et_temps_du_francais.databinding.ActivityMainBinding;
import com.lanveto.les_modes_et_temps_du_francais.fragments.AboutFragment;
import com.lanveto.les_modes_et_temps_du_francais.fragments.ExercisesFragment;
import com.lanveto.les_modes_et_temps_du_francais.fragments.Formats2Fragment;
import com.lanveto.les_modes_et_temps_du_francais.fragments.FormatsFragment;
import com.lanveto.les_modes_et_temps_du_francais.fragments.OtherAppsFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ActivityMainBinding binding;
    Boolean isRunning=true;
    NavigationView navigationView;
    InterstitialAd mInterstitialAd;
    ScheduledExecutorService scheduler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tooogleBar);

        // When the portrait_only boolean resource is true, the activity is locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        prepareAD("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        //shows the interstitial ad if the activity is running and the ad is loaded
        final Runnable ads = () -> {
            // The show call is skipped while isRunning is false, so a tick that lands after onStop
            // shows nothing.
            if (isRunning) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        };

        navigationView = binding.navView;
        navigationView.setNavigationItemSelectedListener(this );

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawer, binding.tooogleBar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();

        //if the activity first run, we need to load the first fragment
        if (savedInstanceState == null) {
            // This runs only on a fresh start; after recreation the fragment manager restores the
            // previous fragment, and adding one here would replace it.
            getSupportActionBar().setTitle("الأزمنة والصيغ - المستوى الأول");
            openFragment(new Formats2Fragment());
            navigationView.setCheckedItem(R.id.tempsFormats1);
        }

        //try to show the ad every 150 seconds
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The scheduler thread must not touch views or the ad, so each tick hands the runnable to
        // runOnUiThread. The first tick comes 150 seconds after onCreate.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                runOnUiThread(ads);
            }
        }, 150, 150, TimeUnit.SECONDS);


    }

    private void openFragment(Fragment fragment) {

        // replace removes whatever fragment is in the container, so only one screen is held at a
        // time; commit is applied asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }



    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        //retrieve the selected item
        switch (item.getItemId()) {
            case R.id.about_app:
                getSupportActionBar().setTitle("About App");
                openFragment(new AboutFragment());
                navigationView.setCheckedItem(R.id.about_app);
                break;
            case R.id.tempsFormats:
                getSupportActionBar().setTitle("الأزمنة والصيغ - المستوى الثاني");
                openFragment(new FormatsFragment());
                navigationView.setCheckedItem(R.id.tempsFormats);
                break;
            case R.id.tempsFormats1:
                getSupportActionBar().setTitle("الأزمنة والصيغ - المستوى الأول");
                openFragment(new Formats2Fragment());
                navigationView.setCheckedItem(R.id.tempsFormats1);
                break;
            case R.id.exercises:
                getSupportActionBar().setTitle("التدريبات");
                openFragment(new ExercisesFragment());
                navigationView.setCheckedItem(R.id.exercises);
                break;
            case R.id.other_apps:
                getSupportActionBar().setTitle("تطبيقاتنا الأخرى");
                openFragment(new OtherAppsFragment());
                navigationView.setCheckedItem(R.id.other_apps);
                break;
        }
        binding.drawer.closeDrawer(GravityCompat.START);
        // Returning false leaves the selection display to the explicit setCheckedItem calls in
        // each case; ids not listed only close the drawer.
        return false;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
        // This is checked after the back handling, so isRunning becomes false whenever the drawer
        // ends up closed, including on the press that only closed it.
        if (!binding.drawer.isDrawerOpen(GravityCompat.START)){
            isRunning=false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        // Shutting down stops further ticks. A new scheduler is created in every onCreate, so each
        // instance shuts down its own.
        scheduler.shutdown();
    }

    private void prepareAD(String id, AdRequest request) {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(id);
        mInterstitialAd.loadAd(request);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the flag cleared in onStop so that ticks can show the ad again.
        isRunning=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning=true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRunning=true;
    }
}
