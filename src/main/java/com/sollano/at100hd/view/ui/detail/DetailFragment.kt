/*
 * Shows the details of one item that arrives in the arguments under one of four keys. The first
 * key holding an object of the matching type fills the top bar, and its id and type are then
 * passed to DetailViewModel to load the full details. LiveData observers tied to the view
 * lifecycle pass view-model events to StateObserver and keep the bookmark icon in step with the
 * database. For a full Content object, showContentData links the season and episode dropdowns
 * through the view model's selectedSeason and selectedEpisode. launchPlayer opens an external
 * player by explicit component, shows a dialog if that fails, and always tracks a "Play" event.
 */
package com.sollano.at100hd.view.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sollano.at100hd.MainViewModel
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.FragmentDetailBinding
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.Episode
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.util.ContentType.SERIES
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: FragmentDetailBinding? = null
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so the overlay and bottom-navigation flags set here stay in effect
     * after this fragment is gone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val detailViewModel: DetailViewModel by viewModels()

    /**
     * Set by the bookmark query observer in onViewCreated from whether the query returned any
     * rows.
     */
    var isBookmarked: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments.
        val arguments = requireArguments()

        // Both vals must be assigned in every branch of the when below; the else branch throws
        // instead, so no unset path reaches the code after it.
        val contentId: Int
        val contentType: ContentType?

        when {
            // The branch order sets the priority: "content" is checked before "searchItem",
            // "bookmark" and "lastWatchedContent", and only the first match is used.
            arguments.getParcelable<Parcelable>("content") as? Content != null -> {
                val content = arguments.getParcelable<Parcelable>("content") as? Content
                    ?: throw IllegalArgumentException()
                showContentData(content)
                contentId = content.id
                contentType = content.type
            }
            arguments.getParcelable<Parcelable>("searchItem") as? SearchItem != null -> {
                val searchItem = arguments.getParcelable<Parcelable>("searchItem") as? SearchItem
                    ?: throw IllegalArgumentException()
                mainViewModel.setOverlayVisible(false)
                mainViewModel.setBottomNavigationVisible(false)
                with(binding) {
                    tvBarTitle.text = searchItem.Title
                    tvBarRating.text = searchItem.Rating?.toString()
                }
                contentId = searchItem.id
                contentType = searchItem.type
            }
            arguments.getParcelable<Parcelable>("bookmark") as? Bookmark != null -> {
                val bookmark = arguments.getParcelable<Parcelable>("bookmark") as? Bookmark
                    ?: throw IllegalArgumentException()
                mainViewModel.setOverlayVisible(false)
                mainViewModel.setBottomNavigationVisible(false)
                Glide.with(this)
                    .load("${bookmark.cover}")
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.ivCover)
                Glide.with(this)
                    .load("${bookmark.thumbnail}")
                    .placeholder(R.drawable.thumbnail_placeholder)
                    .into(binding.ivPlayOverlay)
                with(binding) {
                    tvBarTitle.text = bookmark.title
                    tvBarRating.text = bookmark.rating?.toString()
                }

                // Passes null as the content, so launchPlayer tags this play as "Movie" even for a
                // series and does not add it to last watched.
                binding.fabPlay.setOnClickListener { launchPlayer(bookmark.title, bookmark.url, null) }
                contentId = bookmark.contentId
                contentType = bookmark.type
            }
            arguments.getParcelable<Parcelable>("lastWatchedContent") as? LastWatchedContent != null -> {
                val lastWatchedContent =
                    arguments.getParcelable<Parcelable>("lastWatchedContent") as? LastWatchedContent
                        ?: throw IllegalArgumentException()
                mainViewModel.setOverlayVisible(false)
                mainViewModel.setBottomNavigationVisible(false)
                Glide.with(this)
                    .load("${lastWatchedContent.cover}")
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.ivCover)
                Glide.with(this)
                    .load("${lastWatchedContent.thumbnail}")
                    .placeholder(R.drawable.thumbnail_placeholder)
                    .into(binding.ivPlayOverlay)
                with(binding) {
                    tvBarTitle.text = lastWatchedContent.title
                    tvBarRating.text = lastWatchedContent.rating?.toString()
                }
                binding.fabPlay.setOnClickListener { launchPlayer(lastWatchedContent.title, lastWatchedContent.url, null) }
                contentId = lastWatchedContent.contentId
                contentType = lastWatchedContent.type
            }
            else -> {
                throw IllegalStateException()
            }
        }
        // The type on the argument object may be null; a null type stops here before any observer
        // is set up or any load starts.
        contentType ?: throw IllegalStateException()


        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and
        // attach fresh ones when it is recreated.
        detailViewModel.messageEvent.observe(viewLifecycleOwner, StateObserver(this, 0))
        detailViewModel.contentResource.observe(viewLifecycleOwner, StateObserver(this, 1))
        // Queries the DAO directly by content id; a non-empty result means a bookmark exists, and
        // the icon switches to match.
        detailViewModel.repository.dao.getBookmark(contentId)
            .observe(viewLifecycleOwner) {
                isBookmarked = it.isNotEmpty()
                binding.fabBookmark.setImageResource(if (isBookmarked) R.drawable.ic_baseline_bookmark_24 else R.drawable.ic_outline_bookmark_border_24)
            }
        // Called after the observers are registered, so whatever the load posts reaches them.
        detailViewModel.loadMovieDetail(contentType, contentId)


        // Runs for every branch, including "content", which does not hide the overlay or bottom
        // navigation itself.
        mainViewModel.setOverlayVisible(false)
        mainViewModel.setBottomNavigationVisible(false)
        // Goes through the dispatcher so any registered back callbacks get a chance to run.
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun showContentData(content: Content) {
        with(binding) {
            // The season and episode spinners are shown only for series and hidden for all other
            // types.
            seasonsSpinner.isVisible = content.type == SERIES
            episodesSpinner.isVisible = content.type == SERIES
            fabBookmark.setOnClickListener(
                ContentClickListener(this@DetailFragment, content)
            )
            Glide.with(this@DetailFragment)
                .load("${content.Cover?.url}")
                .placeholder(R.drawable.img_placeholder)
                .into(binding.ivCover)
            Glide.with(this@DetailFragment)
                .load("${content.Thumbnail?.url}")
                .placeholder(R.drawable.thumbnail_placeholder)
                .into(binding.ivPlayOverlay)
            tvBarTitle.text = content.Title
            tvBarDescription.text = content.Description
            tvBarRating.text = content.Rating?.toString()
            run {
                // Joins the language names with "·". For example, English and Hindi give
                // "English·Hindi": the index check skips the separator after the last item, and a
                // null or empty list leaves the text empty.
                var languages = ""
                content.Languages?.forEachIndexed { index, language ->
                    languages += language.Language
                    if (index < content.Languages.size - 1) languages += "·"
                }
                tvBarLanguage.text = languages
            }
            content.Seasons
                ?.map { season -> season.Season }
                ?.let { seasonData ->
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        seasonData
                    )
                }?.also { seasonAdapter ->
                    spSeason.setAdapter(seasonAdapter)
                    // Shows the first season as the current text; passing false stops the dropdown
                    // from filtering on that text.
                    spSeason.setText(seasonAdapter.getItem(0), false)
                    spSeason.onItemClickListener =
                        SeasonClickListener(fragment = this@DetailFragment)
                }
            // The episode adapter starts empty and is filled only by the selectedSeason observer
            // below.
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                mutableListOf()
            ).also { episodeAdapter ->
                spEpisode.setAdapter(episodeAdapter)
                spEpisode.onItemClickListener = EpisodeClickListener(
                    episodesAdapter = episodeAdapter,
                    fragment = this@DetailFragment
                )
                // On each season change, the observer replaces the episode titles, shows the first
                // one (or empty text when there are none), and resets the episode to index 0. For
                // example, a season with 3 episodes leaves the adapter holding 3 titles with the
                // first one displayed.
                detailViewModel.selectedSeason.observe(viewLifecycleOwner) { selectedSeason ->
                    val episodeData = selectedSeason
                        ?.Episodes
                        ?.map { episode -> episode.Title }
                        ?.toMutableList()
                    episodeAdapter.clear()
                    episodeData?.let { episodeAdapter.addAll(it) }
                    episodeAdapter.notifyDataSetChanged()
                    binding.spEpisode.setText(episodeData?.firstOrNull().orEmpty(), false)
                    detailViewModel.selectEpisode(0)
                }
                // Only series get an initial season selection; for any other type selectedSeason
                // is never set here, so the observer above does not fill the list.
                if (content.type == SERIES) detailViewModel.selectSeason(0)
                detailViewModel.selectedEpisode.observe(viewLifecycleOwner) { selectedEpisode: Episode? ->
                }
            }
            fabPlay.setOnClickListener(
                ContentClickListener(content, this@DetailFragment)
            )
        }
    }

    fun launchPlayer(title: String?, url: String?, content: Content?) {
        val eventProperties = mutableMapOf<String, String>()
        // A null content, as passed from the bookmark and last-watched buttons, falls into the
        // "Movie" branch.
        if (content?.type == SERIES) {
            eventProperties["Type"] = "Series"
            eventProperties["Title"] = title.orEmpty()
            // orEmpty records an empty string when no season or episode has been selected.
            val selectedSeason = detailViewModel.selectedSeason.value?.Season.orEmpty()
            eventProperties["Season"] = selectedSeason
            val selectedEpisode = detailViewModel.selectedEpisode.value?.Title.orEmpty()
            eventProperties["Episode"] = selectedEpisode
        } else {
            eventProperties["Type"] = "Movie"
            eventProperties["Title"] = title.orEmpty()
        }
        // Only a full Content object is recorded as last watched.
        if (content != null) detailViewModel.addToLastWatched(content)
        try {
            val playerIntent = Intent()
            // Targets the player by explicit package and class. If that component cannot be
            // started, startActivity throws, the status is set to "Not Installed", and a dialog is
            // shown instead.
            playerIntent.setClassName(detailViewModel.playerPackageName, detailViewModel.playerClassName)
            playerIntent.action = Intent.ACTION_VIEW
            // A null url leaves the intent without data.
            playerIntent.data = url?.let { Uri.parse(it) }
            playerIntent.putExtra("title", title)
            startActivity(playerIntent)
            eventProperties["Player Status"] = "Installed"
        } catch (e: Exception) {
            eventProperties["Player Status"] = "Not Installed"
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(R.string.dialog_msg_player_not_found))
                .setPositiveButton("Ok") { _, _ ->
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.vlc_player_url))
                    )
                    // Opens the URL from the vlc_player_url string resource.
                    startActivity(intent)
                }
                .show()
        }
        // Runs after both the try and the catch, so the event always carries a "Player Status"
        // value; the map entries are copied into a JSONObject for the tracking call.
        val properties = JSONObject()
        for ((key, value) in eventProperties) properties.put(key, value)
        detailViewModel.repository.mixpanelApi.track("Play", properties)
    }
}
