/*
 * Hosts the app's single screen. It inflates the layout, connects the bottom navigation and two
 * image buttons to the navigation graph, and copies the view model's visibility flags onto views.
 * On start it shows a loading dialog while an interstitial ad loads. Whether the ad fails to load,
 * fails to show or is dismissed, the flow ends by opening the Lassi media picker. An update check
 * also runs through the view model: a failed check opens the picker, and a newer version raises a
 * dialog.
 */
package com.sollano.at100hd

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.sollano.at100hd.databinding.ActivityMainBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Builds a Lassi picker intent limited to the listed image and video extensions and starts
         * it through the activity's own launcher. Because it sits in the companion, the activity
         * must be passed in, and every caller here passes this activity.
         */
        fun launchMediaPicker(mainActivity: MainActivity) {
            // A flow that outlives its activity ends with it, whose launcher is unregistered.
            if (mainActivity.isDestroyed) return
            // Create options for Lassi with the system file view and the supported formats
            val options = Lassi(mainActivity).setMediaType(MediaType.FILE_TYPE_WITH_SYSTEM_VIEW)
            options.setSupportedFileTypes("jpg", "jpeg", "png", "webp", "gif", "mp4", "mkv", "webm", "avi", "flv", "3gp")

            // Store the options as the Lassi config and create the picker Intent
            val intent = options.build()

            // Launch the Lassi media picker using mediaPickerLauncher
            mainActivity.mediaPickerLauncher.launch(intent)
        }
    }

    private val viewModel: MainViewModel by viewModels()
    private val logTag = "MainActivity"
    /**
     * Registered as a field initializer so that it exists before the activity reaches STARTED, as
     * the Activity Result API requires. The empty callback means the picker's result is not
     * handled here.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the loaded interstitial only from load until it is dismissed or fails to show; each of
     * those callbacks resets it to null.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With an empty listener, the ad load below does not wait for SDK initialization to
        // finish.
        val initializationListener = OnInitializationCompleteListener {}
        // Initialize the Mobile Ads SDK with a listener.
        MobileAds.initialize(this, initializationListener)
        // Create an Ad Request.
        val adRequest = AdRequest.Builder().build()
        // Stays on screen while the interstitial loads. Both load callbacks dismiss it, or the
        // activity's destroy, so that it leaves no window behind.
        val progressDialog = ProgressDialog(this).apply {
            setMessage("Loading...")
            show() // Show the loading dialog
        }
        // Also dismisses the dialog on ON_DESTROY, which covers an activity destroyed before
        // either load callback arrives.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) progressDialog.dismiss()
        })

        InterstitialAd.load(this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Log.d(logTag, adError.toString())
                    interstitialAd = null
                    progressDialog.dismiss()
                    launchMediaPicker(this@MainActivity)

                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(logTag, "Ad was loaded.")
                    interstitialAd = ad
                    // Set the fullscreen content callback.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            Log.d(logTag, "Ad was clicked.")
                        }

                        // Dismissal is the normal end of the ad, and the picker opens only then,
                        // so it appears after the ad rather than beneath it.
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(logTag, "Ad dismissed fullscreen content.")
                            interstitialAd = null
                            launchMediaPicker(this@MainActivity)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(logTag, "Ad failed to show fullscreen content.")
                            interstitialAd = null
                            launchMediaPicker(this@MainActivity)
                        }

                        override fun onAdImpression() {
                            Log.d(logTag, "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(logTag, "Ad showed fullscreen content.")
                        }
                    }
                    // The dialog is closed before show so that it does not stay over the
                    // full-screen ad. Show reads the field, which was just set to ad.
                    progressDialog.dismiss()
                    interstitialAd?.show(this@MainActivity)
                }
            })

        // Observed with the activity as owner, so updates stop after destroy; the view model's
        // setters drive both flags.
        viewModel.bottomNavigationVisible.observe(this) { bottomNavigationVisible ->
            binding.bottomNavigation.isVisible = bottomNavigationVisible
        }
        viewModel.overlayVisible.observe(this) { overlayVisible ->
            binding.contentLayout.isVisible = overlayVisible
        }

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment, so the
        // layout must contain one.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavigation.setupWithNavController(navController)
        binding.imageButton.setOnClickListener {
            navController.navigate(R.id.searchFragment)
        }
        binding.secondImageButton.setOnClickListener {
            navController.navigate(R.id.settingsFragment)
        }
        // Observers are attached before the request starts, so the posted result or error has a
        // listener when it arrives.
        checkAppUpdate()
        viewModel.checkForAppUpdate()
    }

    private fun checkAppUpdate() {
        // The message text is ignored; any posted error serves only as the signal to open the
        // picker.
        viewModel.errorMessage.observe(this) {
            launchMediaPicker(this)
        }
        // A dialog appears only when the reported version is above 12, and a null version counts
        // as 0. So 13 shows it, while 12 or null does not. The OK button has no listener and only
        // closes the dialog.
        viewModel.appUpdate.observe(this) { appUpdate ->
            if (12 < (appUpdate.version ?: 0)) {
                // Update available
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.new_update_available)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

}
