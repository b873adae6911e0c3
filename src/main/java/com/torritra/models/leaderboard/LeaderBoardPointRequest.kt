/*
 * Empty class with no fields or members, so an instance carries no data.
 */
package com.torritra.models.leaderboard

class LeaderBoardPointRequest
