/*
 * Wires the toolbar, drawer and NavigationView to one NavController and then reacts to two
 * LiveData streams from ProfileViewModel. Arriving at Home fetches the profile, and a Success on
 * uiState fills the drawer header's name and photo. The Logout item calls logout(). Only a Success
 * on logoutState removes the stored login token and jumps to sign-in, while an Error just shows
 * its message.
 */
package com.example.lms_student

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.example.lms_student.databinding.NavHeaderMainBinding
import com.example.lms_student.ui.profile.ProfileViewModel
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the navigation graph under a toolbar and a drawer. The drawer's header shows the signed-in
 * student, and its Logout item ends the session on the server.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * This is the same singleton that AppModule's interceptor reads, so removing login_token here
     * stops the bearer header on later requests.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Both are set in onCreate and read again by onSupportNavigateUp.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This has to come before setupActionBarWithNavController, which drives this toolbar as
        // the support action bar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        // Throws if that container is absent or holds a fragment other than a NavHostFragment.
        navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

        // Login and Home are top-level, so the toolbar shows no Up arrow on them. Passing
        // drawerLayout makes Home show the drawer button instead.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.navigation_login, R.id.navigation_home), drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // Returning true consumes the click, so the NavigationView does not also try to navigate
        // to nav_logout as a destination.
        navView.menu.findItem(R.id.nav_logout).setOnMenuItemClickListener {
            drawerLayout.closeDrawers()
            profileViewModel.logout()
            true
        }

        val header = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        // The header follows whoever is signed in: it reloads each time Home is shown.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_home) profileViewModel.fetchProfile()
            // Nobody is signed in on the sign-in screen: no drawer button there, and no swipe.
            val signIn = destination.id == R.id.navigation_login
            if (signIn) supportActionBar?.setDisplayHomeAsUpEnabled(false)
            drawerLayout.setDrawerLockMode(
                if (signIn) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
            )
        }
        profileViewModel.uiState.observe(this) { state ->
            if (state is ProfileViewModel.ProfileUiState.Success) {
                header.tvUserName.text = state.profile.name
                Glide.with(this)
                    .load(state.profile.filepath)
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(header.profileImage)
            }
        }

        profileViewModel.logoutState.observe(this) { state ->
            when (state) {
                is ProfileViewModel.LogoutUiState.Loading -> {
                }
                is ProfileViewModel.LogoutUiState.Success -> {
                    Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
                    // This runs only on a Success from logout. apply() updates the in-memory
                    // preferences at once, so the interceptor already sees no token on the next
                    // request.
                    sharedPreferences.edit().remove("login_token").apply()
                    navController.navigate(R.id.action_global_logout_to_login)
                }
                is ProfileViewModel.LogoutUiState.Error -> {
                    // On failure the token stays and the screen does not change.
                    Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Opens the drawer on Home and pops the back stack elsewhere. It falls back to super when the
     * controller handles nothing.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
