package com.torritra.models.meeting

class MeetingJoinResponse
