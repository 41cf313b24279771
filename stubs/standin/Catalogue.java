/*
 * Part of a stand-in for TMDB v3/v4 and OMDb, used by tests and the start command; not the real service.
 * Reads the invented catalogue (standin/catalogue.json) and builds from it the JSON shapes that TMDB
 * and OMDb answer with. Everything not in the file is derived here: credits of people (from the
 * titles' cast and crew), episodes and their dates (weekly from the season's air_date), image paths,
 * imdb ids, statuses, similar titles and recommendations.
 */
package standin;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * Parses the catalogue JSON once into maps of titles keyed by type and id, a map of people and one
 * flat list of credits linking them, then builds each answer as fresh maps from those shared
 * objects. Credits, episodes and the derived lists find their title or person by object identity
 * (==), so they only match maps taken from this same instance. Lookups such as title and person
 * hand back the parsed maps themselves, and the constructor writes media_type into each title
 * before any answer is built.
 */
final class Catalogue {

    /** One cast or crew entry: job is null for cast. */
    record Credit(Map<String, Object> title, Map<String, Object> person, String character, String job, int order,
                  String creditId) {
    }

    static final Comparator<Map<String, Object>> BY_POPULARITY =
            Comparator.comparingDouble((Map<String, Object> t) -> num(t, "popularity")).reversed();
    static final Comparator<Map<String, Object>> BY_VOTE =
            Comparator.comparingDouble((Map<String, Object> t) -> num(t, "vote_average"))
                    .thenComparingDouble(t -> num(t, "vote_count")).reversed();

    final LocalDate today;
    private final Map<String, Object> root;
    private final Map<String, Map<Long, Map<String, Object>>> titles = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> people = new LinkedHashMap<>();
    private final List<Credit> credits = new ArrayList<>();

    @SuppressWarnings("unchecked")
    Catalogue(String json) throws IOException {
        root = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(json);
        // Status, last and next episodes and episode votes are all judged against this fixed date
        // from the file, where TMDB judges them against the real current date.
        today = LocalDate.parse(str(root, "today"));
        for (Map<String, Object> p : maps(root, "people")) people.put(id(p), p);
        for (String type : List.of("movie", "tv")) {
            Map<Long, Map<String, Object>> byId = new LinkedHashMap<>();
            for (Map<String, Object> t : maps(root, type.equals("movie") ? "movies" : "tv")) {
                t.put("media_type", type);
                byId.put(id(t), t);
                addCredits(t, maps(t, "cast"), false);
                addCredits(t, maps(t, "crew"), true);
            }
            titles.put(type, byId);
        }
    }

    private void addCredits(Map<String, Object> t, List<?> entries, boolean crew) {
        int order = 0;
        for (Object e : entries) {
            List<?> c = (List<?>) e;
            Map<String, Object> p = people.get(((Number) c.get(0)).longValue());
            String text = (String) c.get(1);
            credits.add(new Credit(t, p, crew ? null : text, crew ? text : null, order++,
                    String.format("%08x%08x%08x", id(p), id(t), credits.size())));
        }
    }

    static Catalogue load() throws IOException {
        try (InputStream in = Catalogue.class.getResourceAsStream("/standin/catalogue.json")) {
            if (in != null) return new Catalogue(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return new Catalogue(Files.readString(Path.of("stubs/standin/catalogue.json")));
    }

    // ---- small accessors over the parsed JSON (numbers arrive as Double) ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys whose value is null are left out, so a field such as a missing deathday or tagline
        // is absent from the answer here, where TMDB sends the key with a null value.
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long id(Map<String, Object> m) {
        return ((Number) m.get("id")).longValue();
    }

    static double num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? null : v.toString();
    }

    static List<?> list(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof List ? (List<?>) v : List.of();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Map<String, Object> m, String k) {
        return (List<Map<String, Object>>) list(m, k);
    }

    static List<Long> longs(Map<String, Object> m, String k) {
        return list(m, k).stream().map(o -> ((Number) o).longValue()).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String k) {
        return (Map<String, Object>) root.get(k);
    }

    // ---- titles ----

    Map<String, Object> title(String type, long id) {
        Map<Long, Map<String, Object>> byId = titles.get(type);
        return byId == null ? null : byId.get(id);
    }

    Map<String, Object> person(long id) {
        return people.get(id);
    }

    /** Titles of one type, without adult ones unless asked, in catalogue order. */
    List<Map<String, Object>> titles(String type, boolean adult) {
        return titles.get(type).values().stream().filter(t -> adult || !adult(t)).collect(Collectors.toList());
    }

    Collection<Map<String, Object>> allTitles() {
        List<Map<String, Object>> all = new ArrayList<>(titles.get("movie").values());
        all.addAll(titles.get("tv").values());
        return all;
    }

    Collection<Map<String, Object>> people() {
        return people.values();
    }

    static String type(Map<String, Object> t) {
        return str(t, "media_type");
    }

    static boolean isMovie(Map<String, Object> t) {
        return "movie".equals(type(t));
    }

    static boolean adult(Map<String, Object> t) {
        return Boolean.TRUE.equals(t.get("adult"));
    }

    static String name(Map<String, Object> t) {
        return str(t, isMovie(t) ? "title" : "name");
    }

    static String originalName(Map<String, Object> t) {
        String o = str(t, isMovie(t) ? "original_title" : "original_name");
        return o != null ? o : name(t);
    }

    /** Release date of a movie, first air date of a show. */
    static String date(Map<String, Object> t) {
        return isMovie(t) ? str(t, "release_date") : str(maps(t, "seasons").get(0), "air_date");
    }

    static String imdbId(Map<String, Object> t) {
        return Boolean.FALSE.equals(t.get("imdb")) ? null : "tt9000" + id(t);
    }

    private static String image(Map<String, Object> t, String kind) {
        return "/" + type(t) + id(t) + kind + ".jpg";
    }

    /** The summary shape of list and search results; media_type only where TMDB mixes types. */
    Map<String, Object> summary(Map<String, Object> t, boolean withType) {
        boolean movie = isMovie(t);
        return obj("adult", adult(t), "backdrop_path", image(t, "b"), "genre_ids", longs(t, "genre_ids"), "id", id(t),
                "media_type", withType ? type(t) : null, "origin_country", movie ? null : list(t, "countries"),
                "original_language", str(t, "original_language"),
                movie ? "original_title" : "original_name", originalName(t), "overview", str(t, "overview"),
                "popularity", num(t, "popularity"), "poster_path", image(t, "p"),
                movie ? "release_date" : "first_air_date", date(t), movie ? "title" : "name", name(t),
                "video", movie ? false : null, "vote_average", num(t, "vote_average"),
                "vote_count", (long) num(t, "vote_count"));
    }

    private List<Map<String, Object>> genres(Map<String, Object> t) {
        Map<Long, String> names = new LinkedHashMap<>();
        for (Object g : list(section("genres"), type(t))) {
            names.put(((Number) ((List<?>) g).get(0)).longValue(), (String) ((List<?>) g).get(1));
        }
        return longs(t, "genre_ids").stream().map(g -> obj("id", g, "name", names.get(g))).collect(Collectors.toList());
    }

    List<Map<String, Object>> genreList(String type) {
        return list(section("genres"), type).stream()
                .map(g -> obj("id", ((Number) ((List<?>) g).get(0)).longValue(), "name", ((List<?>) g).get(1)))
                .collect(Collectors.toList());
    }

    private List<Map<String, Object>> companies(Map<String, Object> t, String k) {
        return longs(t, k).stream().map(c -> {
            List<?> co = (List<?>) section("companies").get(String.valueOf(c));
            return obj("id", c, "logo_path", "/company" + c + ".png", "name", co.get(0), "origin_country", co.get(1));
        }).collect(Collectors.toList());
    }

    private List<Map<String, Object>> countries(Map<String, Object> t) {
        return list(t, "countries").stream().map(c -> obj("iso_3166_1", c, "name", section("countries").get((String) c)))
                .collect(Collectors.toList());
    }

    private List<Map<String, Object>> languages(Map<String, Object> t) {
        return list(t, "spoken").stream().map(l -> {
            List<?> n = (List<?>) section("languages").get((String) l);
            return obj("english_name", n.get(0), "iso_639_1", l, "name", n.get(1));
        }).collect(Collectors.toList());
    }

    private List<Map<String, Object>> videos(Map<String, Object> t) {
        String[][] kinds = {{"Official Trailer", "Trailer"}, {"Teaser", "Teaser"}, {"Behind the Scenes", "Behind the Scenes"}};
        List<Map<String, Object>> out = new ArrayList<>();
        List<?> keys = list(t, "videos");
        for (int i = 0; i < keys.size(); i++) {
            // Videos are invented: the i-th key is dated 30 × (i + 1) days before the title's
            // date, always at 16:00 UTC, and its kind cycles through trailer, teaser and behind
            // the scenes, so the fourth key is again a trailer, dated 120 days before.
            String published = LocalDate.parse(date(t)).minusDays(30L * (i + 1)) + "T16:00:00.000Z";
            out.add(obj("iso_639_1", "en", "iso_3166_1", "US", "name", kinds[i % 3][0], "key", keys.get(i),
                    "site", "YouTube", "size", 1080, "type", kinds[i % 3][1], "official", true,
                    "published_at", published, "id", String.format("%012x%012x", id(t), i)));
        }
        return out;
    }

    Map<String, Object> externalIds(Map<String, Object> t) {
        return obj("id", id(t), "imdb_id", imdbId(t));
    }

    Map<String, Object> movie(Map<String, Object> t, Set<String> append) {
        Map<String, Object> o = summary(t, false);
        o.remove("genre_ids");
        // Status is only ever Released or, for a date after today, Post Production, while TMDB
        // also answers other statuses such as Rumored, Planned, In Production or Canceled.
        o.putAll(obj("budget", (long) num(t, "budget"), "genres", genres(t), "imdb_id", imdbId(t),
                "production_companies", companies(t, "companies"), "production_countries", countries(t),
                "revenue", (long) num(t, "revenue"), "runtime", (long) num(t, "runtime"),
                "spoken_languages", languages(t),
                "status", LocalDate.parse(date(t)).isAfter(today) ? "Post Production" : "Released",
                "homepage", t.getOrDefault("homepage", ""),
                "tagline", str(t, "tagline")));
        appendTo(o, t, append);
        return o;
    }

    private void appendTo(Map<String, Object> o, Map<String, Object> t, Set<String> append) {
        if (append.contains("videos")) o.put("videos", obj("results", videos(t)));
        if (append.contains("external_ids")) o.put("external_ids", externalIds(t));
        if (append.contains("credits")) o.put("credits", credits(t));
    }

    // ---- seasons and episodes ----

    private static int episodeCount(Map<String, Object> season) {
        Object e = season.get("episodes");
        return e instanceof List ? ((List<?>) e).size() : ((Number) e).intValue();
    }

    static LocalDate airDate(Map<String, Object> show, int season, int episode) {
        return LocalDate.parse(str(maps(show, "seasons").get(season - 1), "air_date")).plusWeeks(episode - 1);
    }

    /** Every episode of a show as [season, episode], in airing order. */
    static List<int[]> episodes(Map<String, Object> show) {
        List<int[]> out = new ArrayList<>();
        List<Map<String, Object>> seasons = maps(show, "seasons");
        for (int s = 1; s <= seasons.size(); s++) {
            for (int e = 1; e <= episodeCount(seasons.get(s - 1)); e++) out.add(new int[] {s, e});
        }
        return out;
    }

    /** True when an episode of the show airs on a day in [from, to]. */
    static boolean airsBetween(Map<String, Object> show, LocalDate from, LocalDate to) {
        return episodes(show).stream().map(se -> airDate(show, se[0], se[1]))
                .anyMatch(d -> !d.isBefore(from) && !d.isAfter(to));
    }

    Map<String, Object> episode(Map<String, Object> show, int s, int e, boolean full) {
        Map<String, Object> season = maps(show, "seasons").get(s - 1);
        Object names = season.get("episodes");
        LocalDate aired = airDate(show, s, e);
        boolean past = !aired.isAfter(today);
        // The episode id is derived as show id × 10000 + season × 100 + episode, so show 7, season
        // 2, episode 3 gets 70203. Overview and production_code are always empty, and the votes
        // are borrowed from the show: an aired episode of a show with 2500 votes gets 25, and one
        // not yet aired gets 0 and 0.0.
        Map<String, Object> o = obj("air_date", aired.toString(), "episode_number", e,
                "id", id(show) * 10000 + s * 100L + e,
                "name", names instanceof List ? ((List<?>) names).get(e - 1) : "Episode " + e, "overview", "",
                "production_code", "", "runtime", (long) num(show, "episode_run_time"), "season_number", s,
                "show_id", id(show), "still_path", "/tv" + id(show) + "s" + s + "e" + e + ".jpg",
                "vote_average", past ? num(show, "vote_average") : 0.0,
                "vote_count", past ? (long) num(show, "vote_count") / 100 : 0L);
        if (full) {
            o.put("crew", credits.stream().filter(c -> c.title == show && c.job != null && !c.job.equals("Creator"))
                    .map(this::crewEntry).collect(Collectors.toList()));
            List<Map<String, Object>> guests = new ArrayList<>();
            for (Object g : list(season, "guests")) {
                List<?> gs = (List<?>) g;
                if (((Number) gs.get(0)).intValue() != e) continue;
                Map<String, Object> p = people.get(((Number) gs.get(1)).longValue());
                Map<String, Object> guest = personBrief(p);
                guest.putAll(obj("character", gs.get(2), "credit_id", String.format("%08x%08x%08x", id(p), id(show), s * 100 + e),
                        "order", guests.size()));
                guests.add(guest);
            }
            o.put("guest_stars", guests);
        }
        return o;
    }

    Map<String, Object> season(Map<String, Object> show, int s, boolean withEpisodes) {
        Map<String, Object> season = maps(show, "seasons").get(s - 1);
        Map<String, Object> o = obj("air_date", str(season, "air_date"), "episode_count", episodeCount(season),
                "id", id(show) * 100 + s, "name", "Season " + s, "overview", "",
                "poster_path", "/tv" + id(show) + "s" + s + ".jpg", "season_number", s,
                "vote_average", num(show, "vote_average"));
        if (withEpisodes) {
            List<Map<String, Object>> eps = new ArrayList<>();
            for (int e = 1; e <= episodeCount(season); e++) eps.add(episode(show, s, e, true));
            o.put("episodes", eps);
        }
        return o;
    }

    Map<String, Object> tv(Map<String, Object> t, Set<String> append) {
        Map<String, Object> o = summary(t, false);
        o.remove("genre_ids");
        int[] last = null;
        int[] next = null;
        for (int[] se : episodes(t)) {
            if (!airDate(t, se[0], se[1]).isAfter(today)) last = se;
            else if (next == null) next = se;
        }
        boolean ended = Boolean.TRUE.equals(t.get("ended"));
        List<Map<String, Object>> seasons = new ArrayList<>();
        for (int s = 1; s <= maps(t, "seasons").size(); s++) seasons.add(season(t, s, false));
        o.putAll(obj("created_by", credits.stream().filter(c -> c.title == t && "Creator".equals(c.job))
                        .map(c -> obj("id", id(c.person), "credit_id", c.creditId, "name", str(c.person, "name"),
                                "original_name", str(c.person, "name"), "gender", (long) num(c.person, "gender"),
                                "profile_path", "/person" + id(c.person) + ".jpg"))
                        .collect(Collectors.toList()),
                "episode_run_time", List.of((long) num(t, "episode_run_time")), "genres", genres(t),
                "in_production", !ended, "languages", list(t, "spoken"),
                "last_air_date", last == null ? null : airDate(t, last[0], last[1]).toString(),
                "last_episode_to_air", last == null ? null : episode(t, last[0], last[1], false),
                "next_episode_to_air", next == null ? null : episode(t, next[0], next[1], false),
                "networks", companies(t, "networks"), "number_of_episodes", episodes(t).size(),
                "number_of_seasons", seasons.size(), "production_companies", companies(t, "companies"),
                "production_countries", countries(t), "seasons", seasons, "spoken_languages", languages(t),
                "status", ended ? "Ended" : "Returning Series", "tagline", str(t, "tagline"), "type", str(t, "type")));
        appendTo(o, t, append);
        return o;
    }

    // ---- people and credits ----

    static String department(String job) {
        return switch (job) {
            case "Director" -> "Directing";
            case "Screenplay", "Writer", "Creator" -> "Writing";
            case "Executive Producer", "Producer" -> "Production";
            case "Original Music Composer" -> "Sound";
            case "Director of Photography" -> "Camera";
            default -> "Crew";
        };
    }

    private static Map<String, Object> personBrief(Map<String, Object> p) {
        return obj("adult", false, "gender", (long) num(p, "gender"), "id", id(p),
                "known_for_department", str(p, "known_for_department"), "name", str(p, "name"),
                "original_name", str(p, "name"), "popularity", num(p, "popularity"),
                "profile_path", "/person" + id(p) + ".jpg");
    }

    private Map<String, Object> crewEntry(Credit c) {
        Map<String, Object> o = personBrief(c.person);
        o.putAll(obj("credit_id", c.creditId, "department", department(c.job), "job", c.job));
        return o;
    }

    /** TMDB's credits shape of a title: cast with character and order, crew with department and job. */
    Map<String, Object> credits(Map<String, Object> t) {
        List<Map<String, Object>> cast = new ArrayList<>();
        List<Map<String, Object>> crew = new ArrayList<>();
        for (Credit c : credits) {
            if (c.title != t) continue;
            if (c.job != null) {
                crew.add(crewEntry(c));
                continue;
            }
            Map<String, Object> o = personBrief(c.person);
            o.putAll(obj("cast_id", isMovie(t) ? (long) c.order + 1 : null, "character", c.character,
                    "credit_id", c.creditId, "order", c.order));
            cast.add(o);
        }
        return obj("id", id(t), "cast", cast, "crew", crew);
    }

    /** A person's credits on titles that are not adult, best known first. */
    private List<Credit> creditsOf(Map<String, Object> p) {
        return credits.stream().filter(c -> c.person == p && !adult(c.title))
                .sorted(Comparator.comparing(Credit::title, BY_POPULARITY)).collect(Collectors.toList());
    }

    Map<String, Object> personSummary(Map<String, Object> p) {
        Map<String, Object> o = personBrief(p);
        o.put("known_for", creditsOf(p).stream().map(Credit::title).distinct().limit(3)
                .map(t -> summary(t, true)).collect(Collectors.toList()));
        return o;
    }

    Map<String, Object> person(Map<String, Object> p, Set<String> append) {
        Map<String, Object> o = obj("adult", false, "also_known_as", list(p, "also_known_as"),
                "biography", str(p, "biography"), "birthday", str(p, "birthday"), "deathday", str(p, "deathday"),
                "gender", (long) num(p, "gender"), "id", id(p), "imdb_id", "nm9000" + id(p),
                "known_for_department", str(p, "known_for_department"), "name", str(p, "name"),
                "place_of_birth", str(p, "place_of_birth"), "popularity", num(p, "popularity"),
                "profile_path", "/person" + id(p) + ".jpg");
        if (append.contains("combined_credits")) {
            List<Map<String, Object>> cast = new ArrayList<>();
            List<Map<String, Object>> crew = new ArrayList<>();
            for (Credit c : creditsOf(p)) {
                Map<String, Object> m = summary(c.title, true);
                m.putAll(c.job == null ? obj("character", c.character, "credit_id", c.creditId, "order", c.order)
                        : obj("credit_id", c.creditId, "department", department(c.job), "job", c.job));
                (c.job == null ? cast : crew).add(m);
            }
            o.put("combined_credits", obj("cast", cast, "crew", crew, "id", id(p)));
        }
        return o;
    }

    // ---- derived lists ----

    private static long shared(Collection<?> a, Collection<?> b) {
        return a.stream().filter(b::contains).count();
    }

    /** Same-type titles sharing a genre, most shared genres first, then by popularity. */
    List<Map<String, Object>> similar(Map<String, Object> t) {
        List<Long> g = longs(t, "genre_ids");
        return ranked(t, o -> shared(g, longs(o, "genre_ids")));
    }

    /** Same-type titles sharing people (counted twice) or production companies, best match first. */
    List<Map<String, Object>> recommendations(Map<String, Object> t) {
        Set<Object> crew = peopleOf(t);
        List<Long> companies = longs(t, "companies");
        return ranked(t, o -> 2 * shared(crew, peopleOf(o)) + shared(companies, longs(o, "companies")));
    }

    private Set<Object> peopleOf(Map<String, Object> t) {
        return credits.stream().filter(c -> c.title == t).map(c -> c.person).collect(Collectors.toSet());
    }

    private List<Map<String, Object>> ranked(Map<String, Object> t, ToLongFunction<Map<String, Object>> score) {
        return titles(type(t), false).stream().filter(o -> o != t && score.applyAsLong(o) > 0)
                .sorted(Comparator.comparingLong(score).reversed().thenComparing(BY_POPULARITY))
                .collect(Collectors.toList());
    }

    /** Titles of a type sharing a genre with any of the given ones, not themselves among them, by popularity. */
    List<Map<String, Object>> recommendedFor(String type, Collection<Map<String, Object>> liked) {
        Set<Long> g = new LinkedHashSet<>();
        liked.forEach(t -> g.addAll(longs(t, "genre_ids")));
        return titles(type, false).stream().filter(t -> !liked.contains(t) && shared(g, longs(t, "genre_ids")) > 0)
                .sorted(BY_POPULARITY).collect(Collectors.toList());
    }

    /** Case-insensitive substring match on the given fields. */
    static Predicate<Map<String, Object>> matches(String query, String... fields) {
        String q = query.toLowerCase(Locale.ROOT);
        return m -> {
            for (String f : fields) {
                Object v = m.get(f);
                for (Object s : v instanceof List ? (List<?>) v : Collections.singletonList(v)) {
                    if (s != null && s.toString().toLowerCase(Locale.ROOT).contains(q)) return true;
                }
            }
            return false;
        };
    }

    // ---- OMDb ----

    Map<String, Object> omdb(Map<String, Object> t, boolean tomatoes) {
        List<?> om = list(t, "omdb"); // rated, imdbRating, imdbVotes, Metascore, Rotten Tomatoes
        String rated = (String) om.get(0), imdb = (String) om.get(1), votes = (String) om.get(2);
        String meta = (String) om.get(3), rt = (String) om.get(4);
        boolean movie = isMovie(t);
        LocalDate first = LocalDate.parse(date(t));
        List<Map<String, Object>> ratings = new ArrayList<>();
        if (!imdb.equals("N/A")) ratings.add(obj("Source", "Internet Movie Database", "Value", imdb + "/10"));
        if (!rt.equals("N/A")) ratings.add(obj("Source", "Rotten Tomatoes", "Value", rt));
        if (!meta.equals("N/A")) ratings.add(obj("Source", "Metacritic", "Value", meta + "/100"));
        List<int[]> eps = movie ? List.of() : episodes(t);
        String year = movie ? String.valueOf(first.getYear()) : first.getYear() + "–"
                + (Boolean.TRUE.equals(t.get("ended")) ? airDate(t, eps.get(eps.size() - 1)[0], eps.get(eps.size() - 1)[1]).getYear() : "");
        String slug = name(t).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", "");
        // Awards and Poster are fixed at N/A here, and Response is always True, where OMDb gives a
        // poster URL for a title that has one.
        Map<String, Object> o = obj("Title", name(t), "Year", year, "Rated", rated,
                "Released", first.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                "Runtime", (long) num(t, movie ? "runtime" : "episode_run_time") + " min",
                "Genre", genres(t).stream().map(g -> (String) g.get("name")).collect(Collectors.joining(", ")),
                "Director", names(t, "Director"), "Writer", names(t, movie ? "Screenplay" : "Creator"),
                "Actors", names(t, null), "Plot", str(t, "overview"),
                "Language", languages(t).stream().map(l -> (String) l.get("english_name")).collect(Collectors.joining(", ")),
                "Country", countries(t).stream().map(c -> (String) c.get("name")).collect(Collectors.joining(", ")),
                "Awards", "N/A", "Poster", "N/A", "Ratings", ratings, "Metascore", meta, "imdbRating", imdb,
                "imdbVotes", votes, "imdbID", imdbId(t), "Type", movie ? "movie" : "series",
                "totalSeasons", movie ? null : String.valueOf(maps(t, "seasons").size()));
        if (tomatoes) {
            o.putAll(obj("tomatoMeter", rt.replace("%", ""), "tomatoURL",
                    rt.equals("N/A") ? "N/A" : "https://www.rottentomatoes.com/" + (movie ? "m/" : "tv/") + slug));
        }
        o.put("Response", "True");
        return o;
    }

    /** Names of a title's crew with the job, or of its cast when job is null; "N/A" when none. */
    private String names(Map<String, Object> t, String job) {
        String s = credits.stream().filter(c -> c.title == t && (job == null ? c.job == null : job.equals(c.job)))
                .map(c -> str(c.person, "name")).collect(Collectors.joining(", "));
        return s.isEmpty() ? "N/A" : s;
    }
}
