/*
 * Keeps a fixed catalogue of internet radio stations, resolves genres for item ids and builds a
 * combined track list with the curated stations first. Curated stations are addressed by the
 * prefix "radio:" plus the station id, and findGenre and mergeLiveStations both rebuild that
 * string to match them. Both lists are read-only and are created once, when the object is first
 * used. genreTags is a separate ordered table that maps keywords to genres.
 */
package app.music.ui

object GenreTags {

    /**
     * Curated internet radio catalogue. Item ids built from a station are its id
     * prefixed with "radio:".
     */
    val stations: List<RadioStation> = listOf(
        // ── ПОПУЛЯРНОЕ ─────────────────────────────────────────────────────────
        RadioStation("63688c44-e90b-11e8-a471-52543be04c81", "РАДИО ВАНЯ", "https://icecast-radiovanya.cdnvideo.ru/radiovanya", Genre.POP, null),
        RadioStation("033fe547-b71c-4ea0-8274-e6522444629c", "Русское Радио", "https://rusradio.hostingradio.ru/rusradio96.aacp", Genre.POP, "https://cdn.onlineradiobox.com/img/l/8/248.v10.png"),
        RadioStation("71d1622f-f9a1-11e8-a97a-52543be04c81", "HIT FM", "https://hitfm.hostingradio.ru/hitfm96.aacp", Genre.POP, null),
        // ── ТАНЦЕВАЛЬНАЯ ───────────────────────────────────────────────────────
        RadioStation("563f5559-105c-11e9-a80b-52543be04c81", "DFM RUSSIAN DANCE", "https://dfm-dfmrusdance.hostingradio.ru/dfmrusdance96.aacp?0.9987259013359274", Genre.DANCE, "https://dfm.ru/uploads/favicon.ico"),
        RadioStation("165eab56-4a14-11e9-a4d7-52543be04c81", "DFM Дискач 90-х", "https://dfm-disc90.hostingradio.ru/disc9096.aacp", Genre.DANCE, null),
        RadioStation("d847db37-5f89-48a5-be32-b10e5406f0e6", "Mixadance FM", "https://stream.mixadance.fm/mixadance", Genre.DANCE, null),
        RadioStation("b3c3ac25-ea2c-4865-8444-7ba9a71960f8", "Radio Record - Russian Mix", "https://radiorecord.hostingradio.ru/rus96.aacp", Genre.DANCE, null),
        RadioStation("a1c3d110-9136-4564-bd41-5ec1b97c41ac", "Radio Record Megamix", "https://radiorecord.hostingradio.ru/mix96.aacp", Genre.DANCE, null),
        // ── РОК ────────────────────────────────────────────────────────────────
        RadioStation("0854bfd2-2c68-11e9-a35e-52543be04c81", "Радио Maximum", "https://maximum.hostingradio.ru/maximum128.mp3", Genre.ROCK, null),
        RadioStation("442f0ac5-f8aa-4f3d-a180-3878572ba5cc", "Русское Радио: Русский Рок", "https://rmg.hostingradio.ru:80/russkijrok96.aacp", Genre.ROCK, null),
        // ── НОВОСТИ ────────────────────────────────────────────────────────────
        RadioStation("c4175f89-69da-11ea-b1cf-52543be04c81", "Бизнес FM", "https://bfm.hostingradio.ru:9075/fm", Genre.NEWS, "https://www.bfm.ru/apple-touch-icon.png"),
        RadioStation("c4453134-d33d-4e72-8ec9-7cae783cbe74", "Радио Sputnik (новости) / Radio Sputnik (news)", "https://icecast-rian.cdnvideo.ru/voicerus", Genre.NEWS, "https://cdnn21.img.ria.ru/i/favicons/radiosputnik/apple-touch-icon.png"),
        RadioStation("3a386176-7b44-46eb-9461-75fc96121c99", "Комсомольская правда", "https://kpradio.hostingradio.ru:8000/64", Genre.NEWS, "https://radiokp.ru/modules/custom/dna_kpradio/modules/kp_favicon/img/favicon-194x194.png?v=1.1"),
        // ── РАЗГОВОРНОЕ ────────────────────────────────────────────────────────
        RadioStation("581283d7-5030-4776-8f5c-6c71885ea90e", "Юмор ФМ", "https://fed.fmplay.ru:8000/humor-32.aac", Genre.TALK, null),
        RadioStation("e813569f-9d44-42c2-9105-1345e1231037", "Эхо", "https://noasrv.caster.fm:10034/stream", Genre.TALK, "https://echofm.online/_next/image?url=/_next/static/media/logo.69ea7ae1.png"),
        // ── РАССЛАБЛЯЮЩЕЕ ─────────────────────────────────────────────────────
        RadioStation("961799c0-0601-11e8-ae97-52543be04c81", "Спокойное радио", "https://listen1.myradio24.com/6262", Genre.CHILL, "https://i.1.creatium.io/5f/9c/2c/4e16165627237138cbc3273f76782d56f9/196x196/favicon.png"),
        RadioStation("95eff2f9-cb7a-4fe4-bb07-8c700719f8b6", "Relax FM Chillout", "https://pub0201.101.ru/stream/trust/mp3/128/24?", Genre.CHILL, "https://www.radiobells.com/stations/relaxfmchillout.webp"),
        RadioStation("2d2f0f10-5ea9-400b-a61b-f2c6c8ed7963", "Радио Монте Карло", "https://montecarlo.hostingradio.ru/montecarlo128.mp3", Genre.CHILL, null),
        // ── ДЖАЗ ───────────────────────────────────────────────────────────────
        RadioStation("518d02e0-9301-4358-bf25-4ed57372fd2d", "Instrumental Jazz", "https://jfm1.hostingradio.ru:14536/ijstream.mp3", Genre.JAZZ, "https://radiojazzfm.ru/favicons/apple-touch-icon.png"),
        // ── РЭП ────────────────────────────────────────────────────────────────
        RadioStation("504e3cdf-dc53-11e9-a8ba-52543be04c81", "HIP HOP RADIO", "https://tntradio.hostingradio.ru:8027/hhr128.mp3", Genre.HIPHOP, null)
    )

    /**
     * Resolves the [Genre] of an item id: curated radio ids use their station's
     * genre, anything else is looked up in [tags]. Null when neither knows the id.
     */
    fun findGenre(id: String, tags: Map<String, Genre>): Genre? {
        // The stations are checked before the tags map, so a curated id keeps its station genre
        // even if tags holds another genre for it. The check scans all 20 stations in order and
        // rebuilds each prefixed id as it goes. For example, "radio:" followed by the first POP
        // station's id returns POP.
        stations.firstOrNull { "radio:" + it.id == id }?.let { return it.genre }
        // Ids without the prefix fall through to the map, and so do prefixed ids whose station is
        // not in the catalogue. A missing key yields null.
        return tags[id]
    }

    /**
     * Returns every curated station first, in catalogue order, followed by the given tracks in
     * their own order. The same live string is passed as the third StreamTrack argument to every
     * curated entry. The art is null for stations that have no image.
     */
    fun mergeLiveStations(live: String, audius: List<StreamTrack>): List<StreamTrack> {
        // The ids use the same "radio:" prefix that findGenre matches, so a merged curated track
        // resolves to its station's genre.
        val curated = stations.map {
            StreamTrack("radio:" + it.id, it.name, live, it.url, it.art)
        }
        // A LinkedHashSet of the 20 prefixed ids gives constant-time membership checks in the
        // filter. Without it, the stations would be rescanned for each live track.
        val curatedIds = stations.mapTo(LinkedHashSet()) { "radio:" + it.id }
        // Drop live rows whose id duplicates a curated station.
        val audiusFiltered = audius.filter { it.id !in curatedIds }
        // Only collisions with curated ids are removed, so duplicates among the live tracks
        // themselves remain. Example: 20 curated tracks plus 5 live ones, where one live id equals
        // a curated id, gives 24 tracks.
        return curated + audiusFiltered
    }

    /**
     * The table is a list of pairs rather than a map, so one genre can carry many keywords and the
     * iteration order is fixed. Keywords are lowercase and may contain spaces or Cyrillic text.
     * JAZZ also covers "instrumental" and "classical", and "misc" falls under POP.
     */
    val genreTags: List<Pair<String, Genre>> = listOf(
        Pair("hiphop", Genre.HIPHOP),
        Pair("hip hop", Genre.HIPHOP),
        Pair("rap", Genre.HIPHOP),
        Pair("jazz", Genre.JAZZ),
        Pair("instrumental", Genre.JAZZ),
        Pair("classical", Genre.JAZZ),
        Pair("chill", Genre.CHILL),
        Pair("lounge", Genre.CHILL),
        Pair("ambient", Genre.CHILL),
        Pair("relax", Genre.CHILL),
        Pair("easy listening", Genre.CHILL),
        Pair("dance", Genre.DANCE),
        Pair("electro", Genre.DANCE),
        Pair("house", Genre.DANCE),
        Pair("eurodance", Genre.DANCE),
        Pair("hardstyle", Genre.DANCE),
        Pair("trance", Genre.DANCE),
        Pair("танцевальная", Genre.DANCE),
        Pair("rock", Genre.ROCK),
        Pair("metal", Genre.ROCK),
        Pair("рок", Genre.ROCK),
        Pair("news", Genre.NEWS),
        Pair("business", Genre.NEWS),
        Pair("новости", Genre.NEWS),
        Pair("talk", Genre.TALK),
        Pair("politics", Genre.TALK),
        Pair("speech", Genre.TALK),
        Pair("разговор", Genre.TALK),
        Pair("юмор", Genre.TALK),
        Pair("pop", Genre.POP),
        Pair("поп", Genre.POP),
        Pair("misc", Genre.POP)
    )
}
