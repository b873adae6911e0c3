package com.torritra.models.event_list

class EventListResponse
