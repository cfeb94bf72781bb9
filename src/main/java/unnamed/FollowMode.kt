package unnamed

/** What turns the location puck: COURSE follows the direction of travel. */
enum class FollowMode {
    COURSE,
}
